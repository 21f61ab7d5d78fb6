/*
 * Renders each DisabledPeopleEntity as a row for a MultiType adapter. onCreateViewHolder inflates
 * the row layout and binds its views. onBindViewHolder fills in the name, a gender-based avatar
 * and a selection mark, and routes taps and long presses to the registered OnClickListener. Which
 * rows show the selection mark is read from mSelectArray, which other code can set by position.
 */
package com.lanrelio.xianclient.module.business;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanrelio.xianclient.R;
import com.lanrelio.xianclient.util.imageloader.ImageViewLoader;
import com.lanrelio.yly.repository.network.entity.DisabledPeopleEntity;

import me.drakeet.multitype.ItemViewBinder;

public class DisablePeopleProvider
        extends ItemViewBinder<DisabledPeopleEntity, DisablePeopleProvider.DisableHolder> {


    public Context context;

    public DisablePeopleProvider(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public DisableHolder onCreateViewHolder(@NonNull LayoutInflater inflater,
                                               @NonNull ViewGroup parent) {
        final DisableHolder holder =
                new DisableHolder(inflater.inflate(R.layout.disable_people_item, parent, false));
        return holder;
    }

    //设置是否选中
    public SparseBooleanArray mSelectArray = new SparseBooleanArray();

    @Override public void onBindViewHolder(@NonNull final DisableHolder holder,
                                           @NonNull final DisabledPeopleEntity disabledPeopleEntity) {
        // Listeners are set again on every bind, replacing those left from the row's previous
        // item. The position is read when the tap happens, so it matches the row's current place
        // in the list.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                if(mOnClickListener != null){
                    mOnClickListener.onItemClick(holder.itemView,getPosition(holder),disabledPeopleEntity);
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            // Returning true consumes the long press, so no ordinary click follows it.
            @Override public boolean onLongClick(View view) {
                mOnClickListener.deleteClick(holder.itemView,getPosition(holder),disabledPeopleEntity);
                return true; //注意这里要返回true
            }
        });

        holder.tx_name.setText(disabledPeopleEntity.getCustomerName());
        // Only the exact string "1" chooses the first drawable; any other value, including null,
        // takes the else branch and its other drawable resource.
        boolean boy = "1".equals(disabledPeopleEntity.getCustomerGender());
        if(boy){
            ImageViewLoader.load(context,holder.imgHeader,disabledPeopleEntity.getCustomerImg(),
                    R.mipmap.ic_nanhaizi);
        }else {
            ImageViewLoader.load(context,holder.imgHeader,disabledPeopleEntity.getCustomerImg(),
                    R.mipmap.ic_nvhaiz);
        }
        // Keys are adapter positions with false as the default, so unmarked rows stay hidden and a
        // mark stays with a position rather than an entity. Both branches set visibility because a
        // recycled holder may still show the mark from its last item.
        boolean get = mSelectArray.get(getPosition(holder), false);
        if(get){
            holder.imgSelect.setVisibility(View.VISIBLE);
        } else {
            holder.imgSelect.setVisibility(View.GONE);
        }
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
    }

    public OnClickListener mOnClickListener;

    public interface OnClickListener {
        void onItemClick(View view, int position,
                         DisabledPeopleEntity content);
        void deleteClick(View view, int position,
                         DisabledPeopleEntity content);
    }

    public class DisableHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_header) public ImageView imgHeader;
        @BindView(R.id.img_delete) public ImageView img_delete;
        @BindView(R.id.img_select) public ImageView imgSelect;
        @BindView(R.id.tx_name) public TextView tx_name;

        public DisableHolder(View rootView) {
            super(rootView);
            ButterKnife.bind(this, rootView);
        }
    }
}
