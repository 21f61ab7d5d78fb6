package com.lanrelio.xianclient.util.imageloader;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.DrawableRes;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

/**
 * Loads network images into ImageViews with Glide. The placeholder shows while loading and stays
 * when the URL is empty or the load fails (the screens pass "" to show just the placeholder).
 */
public class ImageViewLoader {

    /**
     * A portrait-style image (a person's avatar, a course or project icon), cut to a circle.
     */
    public static void load(Context context, ImageView imageView, String url, @DrawableRes int placeholder) {
        if (!canLoad(context, imageView)) {
            return;
        }
        RequestOptions options = new RequestOptions()
                .circleCrop()
                .placeholder(placeholder)
                .error(placeholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context).load(url).apply(options).into(imageView);
    }

    /**
     * A picture of an article or a list entry, cropped to fill the view.
     */
    public static void loadImg(Context context, ImageView imageView, String url, @DrawableRes int placeholder) {
        if (!canLoad(context, imageView)) {
            return;
        }
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(placeholder)
                .error(placeholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context).load(url).apply(options).into(imageView);
    }

    /**
     * Glide refuses a load for an activity that is already destroyed, which happens when a
     * response arrives just after its screen closed.
     */
    private static boolean canLoad(Context context, ImageView imageView) {
        if (context == null || imageView == null) {
            return false;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        return true;
    }
}
