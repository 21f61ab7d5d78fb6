/*
 * Shows the images of an application record as cells of a multitype RecyclerView list:
 * onCreateViewHolder inflates img_record_item once per holder and caches its image view, and
 * onBindViewHolder reuses that cached view, loading each entry's url into it through
 * ImageViewLoader.
 */
package com.lanrelio.xianclient.module.business.file;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lanrelio.xianclient.R;
import com.lanrelio.xianclient.util.imageloader.ImageViewLoader;
import com.lanrelio.yly.repository.network.entity.ProjectRecordEntity;

import me.drakeet.multitype.ItemViewBinder;

/**
 * Binds each image of an application record (ProjectRecordEntity.ImgListBean) to an
 * img_record_item cell in ApplyRecordActivity's horizontal strip. Cells are not clickable.
 */
public class ImgRecordProvider extends ItemViewBinder<ProjectRecordEntity.ImgListBean, ImgRecordProvider.ImgRecordHolder> {
    /**
     * Kept only to hand to the image loader on each bind; inflation uses the inflater passed in
     * instead.
     */
    public Context context;

    public ImgRecordProvider(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ImgRecordHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because the RecyclerView adds the cell itself; the parent is still
        // passed so the layout's own layout params apply.
        View view = inflater.inflate(R.layout.img_record_item, parent, false);
        return new ImgRecordHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ImgRecordHolder holder, @NonNull ProjectRecordEntity.ImgListBean item) {
        // The placeholder stays when the url is empty or fails to load.
        ImageViewLoader.load(context, holder.imageView, item.getImgUrl(), R.mipmap.ic_kecheng_touxiang);
    }

    public class ImgRecordHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public ImgRecordHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.image_view);
        }
    }
}
