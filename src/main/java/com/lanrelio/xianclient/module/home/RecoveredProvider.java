/*
 * Shows each recovered-list entry of the healthy-home data as an image with a caption.
 * onCreateViewHolder inflates evaluate_data_list_provider, and ButterKnife fills the holder's two
 * views. onBindViewHolder writes the caption and starts loading the image into the row each time a
 * holder is bound or rebound.
 */
package com.lanrelio.xianclient.module.home;

import android.content.Context;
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
import com.lanrelio.yly.repository.network.entity.HomeHealthyEntity;

import me.drakeet.multitype.ItemViewBinder;

public class RecoveredProvider extends ItemViewBinder<HomeHealthyEntity.RecoveredListBean, RecoveredProvider.RecoveredHolder> {
    public Context context;
    public EvaluateProvider.OnClickListener mOnClickListener;

    /**
     * The context is only used to load each row's image.
     */
    public RecoveredProvider(Context context) {
        this.context = context;
    }

    public class RecoveredHolder extends RecyclerView.ViewHolder {

      @BindView(R.id.evaluate_recyclerView_item_image)
      public ImageView evaluateRecyclerViewItemImage;
      @BindView(R.id.valuate_recyclerView_item_text)
      public TextView valuateRecyclerViewItemText;

      public RecoveredHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
      }
    }

    @Override
    public void onBindViewHolder(@NonNull RecoveredHolder holder, @NonNull HomeHealthyEntity.RecoveredListBean item) {
        // The caption is set on every bind, so a recycled holder never keeps an earlier entry's
        // title.
        holder.valuateRecyclerViewItemText.setText(item.getImageTitle());
        ImageViewLoader.loadImg(context, holder.evaluateRecyclerViewItemImage, item.getImageUrl(), R.mipmap.moren);
    }

    @NonNull
    @Override
    public RecoveredHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false; parent only supplies layout params and RecyclerView adds the row.
        return new RecoveredHolder(inflater.inflate(R.layout.evaluate_data_list_provider, parent, false));
    }

    //点击事件接口
    public interface OnClickListener {
        /**
         * Reports the tapped row view, its position and its recovered-list entry.
         */
        void onItemClick(View view, int position, HomeHealthyEntity.RecoveredListBean item);
    }


    /**
     * Replaces any earlier listener; passing null clears it.
     */
    public void setOnClickListener(EvaluateProvider.OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
    }

}
