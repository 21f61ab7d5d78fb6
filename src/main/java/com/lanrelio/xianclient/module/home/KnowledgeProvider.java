/*
 * Shows each knowledge-list entry of the healthy-home data as a list row for a MultiType adapter.
 * onCreateViewHolder inflates data_list_provider, and the holder's constructor lets ButterKnife
 * fill its four views. onBindViewHolder then writes the source, image, time and title, and
 * attaches a row click handler. A tap is forwarded to whichever OnClickListener setOnClickListener
 * stored last, read at click time.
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
import com.lanrelio.yly.repository.network.entity.HomeHealthyEntity;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.MultiTypeAdapter;

import java.util.List;

/**
 * 首页图文类型数据
 */
public class KnowledgeProvider extends ItemViewBinder<HomeHealthyEntity.KnowledgeListBean, KnowledgeProvider.KnowledgeHolder> {
    public Context context;
    public List<HomeHealthyEntity.KnowledgeListBean> mCommentlist;
    public int width;
    public Drawable mMale;
    public Drawable mFemale;
    public MultiTypeAdapter mPatientsAdapter;

    /**
     * The context is only used here to load each row's image.
     */
    public KnowledgeProvider(Context context) {
        this.context = context;
    }

    public class KnowledgeHolder extends RecyclerView.ViewHolder {

      @BindView(R.id.home_item_image)
      public ImageView homeItemImage;
      @BindView(R.id.home_item_title)
      public TextView homeItemTitle;
      @BindView(R.id.home_item_from)
      public TextView homeItemFrom;
      @BindView(R.id.home_item_time)
      public TextView homeItemTime;

      public KnowledgeHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
      }
    }

    @Override
    public void onBindViewHolder(@NonNull KnowledgeHolder holder, @NonNull HomeHealthyEntity.KnowledgeListBean item) {
        holder.homeItemFrom.setText(item.getFrom());
        ImageViewLoader.loadImg(context, holder.homeItemImage, item.getImgurl(), R.mipmap.moren);
        holder.homeItemTime.setText(item.getTime());
        holder.homeItemTitle.setText(item.getTitle());
        // Each bind installs a fresh listener, so a recycled holder's tap reports the item it now
        // shows, not one from an earlier bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, taps are ignored. A listener set after binding still
                // receives taps, because the field is read on each click.
                if (mOnClickListener != null) {
                    // The position is computed at click time from the adapter, so rows inserted or
                    // removed since binding are reflected. It can be RecyclerView.NO_POSITION
                    // while the row is being removed.
                    mOnClickListener.onItemClick(holder.itemView, getPosition(holder), item);
                }
            }
        });
    }

    @NonNull
    @Override
    public KnowledgeHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the row itself; parent only supplies
        // layout params.
        return new KnowledgeProvider.KnowledgeHolder(inflater.inflate(R.layout.data_list_provider, parent, false));
    }

    //点击事件接口
    public interface OnClickListener {
        /**
         * Reports the tapped row view, its adapter position at tap time and the entry bound to it.
         */
        void onItemClick(View view, int position, HomeHealthyEntity.KnowledgeListBean item);
    }

    public OnClickListener mOnClickListener;

    /**
     * Replaces any earlier listener; passing null turns row clicks off.
     */
    public void setOnClickListener(OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
    }

}
