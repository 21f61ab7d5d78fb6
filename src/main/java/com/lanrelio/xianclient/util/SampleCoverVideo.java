package com.lanrelio.xianclient.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * 带封面的视频播放器: a StandardGSYVideoPlayer with a cover picture under its controls, loaded
 * by loadCoverImage.
 */
public class SampleCoverVideo extends StandardGSYVideoPlayer {

    public ImageView mCoverImage;

    public SampleCoverVideo(Context context) {
        this(context, null);
    }

    public SampleCoverVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
        mCoverImage = new ImageView(context);
        mCoverImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Index 0: below the player's own views, so its buttons stay on top.
        addView(mCoverImage, 0, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * 加载封面: shows res while url loads and when it fails (or is empty).
     */
    public void loadCoverImage(String url, int res, Context context) {
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(res)
                .error(res);
        Glide.with(context.getApplicationContext())
                .load(url)
                .apply(options)
                .into(mCoverImage);
    }
}
