/*
 * MultiType item binder that turns each MyDiscussEntity into a my_discuss_item row showing the
 * name, gender icon, star mark, time and content. MyDiscussActivity registers it for
 * MyDiscussEntity on its MultiTypeAdapter. Holders are inflated once and rebound as rows scroll. A
 * row tap is forwarded to an optional OnClickListener with the row's view, its position and its
 * entity.
 */
package com.lanrelio.xianclient.module.mine.discuss;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanrelio.xianclient.R;
import com.lanrelio.xianclient.util.StarBar;
import com.lanrelio.yly.repository.network.entity.MyDiscussEntity;

import me.drakeet.multitype.ItemViewBinder;

public class MyDiscussProvider extends ItemViewBinder<MyDiscussEntity, MyDiscussProvider.MyDiscussHolder> {
    public OnClickListener mOnClickListener;
    public Context context;


    public MyDiscussProvider(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public MyDiscussHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Inflated against the parent without attaching it, so the RecyclerView can add the row
        // itself.
        return new MyDiscussHolder(inflater.inflate(R.layout.my_discuss_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final MyDiscussHolder holder, @NonNull final MyDiscussEntity myDiscussEntity) {
        holder.dialogItemName.setText(myDiscussEntity.getStudentName());
        // Gender "01" selects ic_nan, and any other value, null included, selects ic_nv.
        if ("01".equals(myDiscussEntity.getStudentGender())) {
            holder.dialogItemSexImage.setImageResource(R.mipmap.ic_nan);
        } else {
            holder.dialogItemSexImage.setImageResource(R.mipmap.ic_nv);
        }
        // getStar() must hold numeric text: "4.5" sets a mark of 4.5, while Float.parseFloat
        // throws NumberFormatException on other text and NullPointerException on null.
        holder.starBar.setStarMark(Float.parseFloat(myDiscussEntity.getStar()));
        holder.dialogItemTime.setText(myDiscussEntity.getDiscussTime());
        holder.dialogItemNeirong.setText(myDiscussEntity.getDiscussContent());
        // A new listener is set on each bind, so a click reports the entity currently shown in
        // this recycled row.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnClickListener != null) {
                    // The listener field and the position are read at click time, so a listener
                    // set after binding still fires, and the position reflects any later moves.
                    mOnClickListener.onItemClick(holder.itemView, getPosition(holder), myDiscussEntity);
                }
            }
        });

    }

    public interface OnClickListener {
        void onItemClick(View view, int position, MyDiscussEntity myDiscussEntity);
    }

    public void setOnClickListener(OnClickListener listener) {
        this.mOnClickListener = listener;
    }


    public class MyDiscussHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.dialog_item_name)
        public TextView dialogItemName;
        @BindView(R.id.dialog_item_sex_image)
        public ImageView dialogItemSexImage;
        @BindView(R.id.starBar)
        public StarBar starBar;
        @BindView(R.id.relativeLayout)
        public RelativeLayout relativeLayout;
        @BindView(R.id.dialog_item_time)
        public TextView dialogItemTime;
        @BindView(R.id.dialog_item_neirong)
        public TextView dialogItemNeirong;
        @BindView(R.id.relativeLayout2)
        public RelativeLayout relativeLayout2;

        public MyDiscussHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
