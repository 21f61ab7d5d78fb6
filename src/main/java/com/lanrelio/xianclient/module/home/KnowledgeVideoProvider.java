/*
 * Shows each video entry of the healthy-home data as a row with an inline player and a caption.
 * onCreateViewHolder inflates video_data_list_provider. onBindViewHolder sets the player's cover
 * and lazy source, hides its title and back button, routes the full-screen button to a full-screen
 * window, and sets the tag and position the player library uses to track the playing row. Row taps
 * go to the stored OnClickListener, read at click time.
 */
package com.lanrelio.xianclient.module.home;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.shuyu.gsyvideoplayer.GSYVideoBaseManager;
import com.lanrelio.xianclient.R;
import com.lanrelio.xianclient.util.SampleCoverVideo;
import com.lanrelio.yly.repository.network.entity.HomeHealthyEntity;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 首页视频类型数据
 */
public class KnowledgeVideoProvider extends ItemViewBinder<HomeHealthyEntity.KnowledgeVideoUrlListBean, KnowledgeVideoProvider.KnowledgeVideoHolder> {
    public Context context;
    public OnClickListener mOnClickListener;

    public KnowledgeVideoProvider(Context context) {
        this.context = context;
    }

    public class KnowledgeVideoHolder extends RecyclerView.ViewHolder {

      @BindView(R.id.detail_player)
      public SampleCoverVideo detailPlayer;
      @BindView(R.id.video_recyclerView_item_text)
      public TextView videoRecyclerViewItemText;

      public KnowledgeVideoHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
      }
    }

    @Override
    public void onBindViewHolder(@NonNull KnowledgeVideoHolder holder, @NonNull HomeHealthyEntity.KnowledgeVideoUrlListBean item) {
        holder.detailPlayer.loadCoverImage(item.getVideoImageUrl(), R.mipmap.bg_dingtu_zhai, context);
        // Lazy setup records the URL without preparing playback until the user starts it, so
        // binding many rows stays cheap. true asks for caching while playing. The empty title is
        // never seen, since the title view is hidden next.
        holder.detailPlayer.setUpLazy(item.getVideoUrl(), true, null, null, "");
        holder.detailPlayer.getTitleTextView().setVisibility(View.GONE);
        //设置返回键
        holder.detailPlayer.getBackButton().setVisibility(View.GONE);
        //设置全屏按键功能
        holder.detailPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The full-screen window is opened from this holder's player, so the row that was
                // tapped keeps its own playback.
                holder.detailPlayer.startWindowFullscreen(context, false, true);
            }
        });
        // Tag and position together let the shared video manager tell which row's player is the
        // one playing. The position is taken at bind time and is not refreshed if rows move
        // without a rebind.
        holder.detailPlayer.setPlayTag(GSYVideoBaseManager.TAG);
        holder.detailPlayer.setPlayPosition(holder.getPosition());
        // Full screen follows the video's aspect ratio. Playback keeps going when audio focus is
        // lost. Touch gestures on the inline player are turned off, so a swipe on the row doesn't
        // seek or change volume.
        holder.detailPlayer.setAutoFullWithSize(true);
        holder.detailPlayer.setReleaseWhenLossAudio(false);
        holder.detailPlayer.setShowFullAnimation(true);
        holder.detailPlayer.setIsTouchWiget(false);
        holder.videoRecyclerViewItemText.setText(item.getVideoTitle());
        // A row tap goes to the listener set at that time, with the row's current position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnClickListener != null) {
                    mOnClickListener.onItemClick(v, getPosition(holder), item);
                }
            }
        });
    }

    @NonNull
    @Override
    public KnowledgeVideoHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return new KnowledgeVideoHolder(inflater.inflate(R.layout.video_data_list_provider, parent, false));
    }

    //点击事件接口
    public interface OnClickListener {
        void onItemClick(View view, int position, HomeHealthyEntity.KnowledgeVideoUrlListBean item);
    }


    /**
     * Replaces any earlier listener; null makes row taps do nothing.
     */
    public void setOnClickListener(OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
    }

}
