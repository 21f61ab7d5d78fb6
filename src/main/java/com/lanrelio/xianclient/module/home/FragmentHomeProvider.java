/*
 * Renders each HomeEntity as one row of a MultiTypeAdapter list: onCreateViewHolder inflates the
 * row layout, the holder binds its four views, and onBindViewHolder fills them from the entity's
 * getFbr, image URL, time and title. A tap on a row goes to whatever OnClickListener is set at tap
 * time, with the row's position and its entity.
 */
package com.lanrelio.xianclient.module.home;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanrelio.xianclient.R;
import com.lanrelio.xianclient.util.imageloader.ImageViewLoader;
import com.lanrelio.yly.repository.network.entity.HomeEntity;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.MultiTypeAdapter;

import java.util.List;

public class FragmentHomeProvider extends ItemViewBinder<HomeEntity, FragmentHomeProvider.FragmentHomeHolder> {


    public Context context;
    public MultiTypeAdapter mPatientsAdapter;
    public int width;


    public List<HomeEntity> mCommentlist;
    public Drawable mMale;
    public Drawable mFemale;
    public FragmentHomePresenter presenter;


    public OnClickListener mOnClickListener;

    public FragmentHomeProvider(Context context) {
        this.context = context;

    }

    public FragmentHomeProvider(Context context, int width) {
        this.context = context;
        this.width = width;
    }

    @Override
    @NonNull
    public FragmentHomeHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because the RecyclerView adds the row itself; passing parent still
        // lets the layout's root size attributes apply.
        return new FragmentHomeProvider.FragmentHomeHolder(inflater.inflate(R.layout.data_list_provider, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final FragmentHomeProvider.FragmentHomeHolder holder, @NonNull final HomeEntity homeEntity) {
        holder.homeItemFrom.setText(homeEntity.getFbr());
        ImageViewLoader.loadImg(context, holder.homeItemImage, homeEntity.getImgurl(), R.mipmap.moren);
        holder.homeItemTime.setText(homeEntity.getTime());
        holder.homeItemTitle.setText(homeEntity.getTitle());

        // Each bind sets a fresh listener, replacing the one left from the item this recycled row
        // showed before. mOnClickListener is read only when the row is tapped, so a listener set
        // after binding still applies, and null makes taps do nothing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnClickListener != null) {
                    // The position is asked from the adapter at tap time rather than captured at
                    // bind time, so it follows later inserts and removals.
                    mOnClickListener.onItemClick(holder.itemView, getPosition(holder), homeEntity);
                }
            }
        });
    }

    public void setFragmentHomePresenter(FragmentHomePresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Non-static inner class, so every holder keeps a reference to the provider that created it.
     */
    public class FragmentHomeHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.home_item_image)
        public ImageView homeItemImage;
        @BindView(R.id.home_item_title)
        public TextView homeItemTitle;
        @BindView(R.id.home_item_from)
        public TextView homeItemFrom;
        @BindView(R.id.home_item_time)
        public TextView homeItemTime;


        public FragmentHomeHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onItemClick(View view, int position, HomeEntity homeEntity);
    }

}
