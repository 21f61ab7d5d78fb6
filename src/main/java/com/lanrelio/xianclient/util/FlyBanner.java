/*
 * Runs an image pager that advances by itself. setImages copies the ids, builds the adapter and
 * the dots, then starts the timer. After each run the main-thread handler reposts mAutoPlay, so
 * one step at a time is queued. onPageSelected recolours the dots on every page change, whether by
 * hand or by timer. Attaching to and detaching from a window start and stop the timer. A held
 * touch only pauses the advance and leaves the loop running.
 */
package com.lanrelio.xianclient.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 轮播图: local images in a ViewPager with a row of dots at the bottom (white for the current
 * page, translucent grey for the others). With more than one image the pages advance by
 * themselves, wrapping to the first, every intervalSeconds as given to setImages; a touch holds
 * the playing until it is released.
 */
public class FlyBanner extends FrameLayout {

    public ViewPager mViewPager;
    public LinearLayout mIndicator;
    public List<Integer> mImages = new ArrayList<>();
    public int mIntervalMillis;
    /**
     * Bound to the main looper so mAutoPlay changes the ViewPager on the UI thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * True from ACTION_DOWN until ACTION_UP or ACTION_CANCEL; while it is set, mAutoPlay skips the
     * page change but still schedules its next run.
     */
    private boolean mTouching;

    private final Runnable mAutoPlay = new Runnable() {
        @Override
        public void run() {
            if (mImages.size() > 1 && !mTouching) {
                // Wraps after the last page: with three images and page 2 showing, (2 + 1) % 3
                // gives 0, and the smooth scroll runs back to the first page.
                mViewPager.setCurrentItem((mViewPager.getCurrentItem() + 1) % mImages.size(), true);
            }
            scheduleNext();
        }
    };

    public FlyBanner(Context context) {
        this(context, null);
    }

    public FlyBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        mIndicator = new LinearLayout(context);
        mIndicator.setOrientation(LinearLayout.HORIZONTAL);
        mIndicator.setGravity(Gravity.CENTER);
        LayoutParams indicatorParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM);
        indicatorParams.bottomMargin = dp(8);
        addView(mIndicator, indicatorParams);

        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectDot(position);
            }
        });
    }

    /**
     * 设置本地图片
     *
     * @param images          drawable or mipmap ids, shown in this order
     * @param intervalSeconds seconds each page stays before the next; 0 or less turns off the
     *                        automatic paging
     */
    public void setImages(List<Integer> images, int intervalSeconds) {
        // A fresh list, so later changes to the caller's list do not reach the adapter, which
        // reads this one.
        mImages = new ArrayList<>();
        if (images != null) {
            mImages.addAll(images);
        }
        // Seconds to milliseconds, e.g. 3 gives 3000.
        mIntervalMillis = intervalSeconds * 1000;

        mViewPager.setAdapter(new ImagePagerAdapter(mImages));
        mIndicator.removeAllViews();
        // A single image gets no dots, so selectDot finds no children and does nothing.
        if (mImages.size() > 1) {
            for (int i = 0; i < mImages.size(); i++) {
                View dot = new View(getContext());
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dp(7), dp(7));
                params.leftMargin = dp(3);
                params.rightMargin = dp(3);
                mIndicator.addView(dot, params);
            }
        }
        // Setting an adapter need not fire onPageSelected for page 0, so the first dot is coloured
        // here.
        selectDot(0);
        scheduleNext();
    }

    private void selectDot(int position) {
        for (int i = 0; i < mIndicator.getChildCount(); i++) {
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            shape.setColor(i == position ? Color.WHITE : Color.argb(0x88, 0x99, 0x99, 0x99));
            mIndicator.getChildAt(i).setBackground(shape);
        }
    }

    private void scheduleNext() {
        // Removing first keeps at most one mAutoPlay queued, although setImages, attaching and
        // each touch release all schedule.
        mHandler.removeCallbacks(mAutoPlay);
        // Nothing is posted before the view is attached, since there is no window token yet;
        // onAttachedToWindow then starts the loop.
        if (mIntervalMillis > 0 && mImages.size() > 1 && getWindowToken() != null) {
            mHandler.postDelayed(mAutoPlay, mIntervalMillis);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        scheduleNext();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Drops the queued step; otherwise mAutoPlay would run once more and page a view that is
        // no longer shown.
        mHandler.removeCallbacks(mAutoPlay);
        super.onDetachedFromWindow();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Watched here rather than in onTouchEvent, so the hold also applies when the ViewPager
        // consumes the gesture.
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            mTouching = true;
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            mTouching = false;
            // Restarts the full interval from the release, so the page does not change right after
            // the finger lifts.
            scheduleNext();
        }
        return super.dispatchTouchEvent(ev);
    }

    private int dp(float value) {
        // Truncated to whole pixels: 7dp at density 2.75 is 19.25, which gives 19.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    private static class ImagePagerAdapter extends PagerAdapter {
        private final List<Integer> images;

        ImagePagerAdapter(List<Integer> images) {
            this.images = images;
        }

        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the ImageView itself as the page key, so identity is the
            // match.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setImageResource(images.get(position));
            container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
