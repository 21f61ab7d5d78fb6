/*
 * Grid layout manager for RecyclerView that turns off predictive item animations. During
 * horizontal scrolling it logs any IndexOutOfBoundsException from the base class instead of
 * letting it propagate.
 */
package com.lanrelio.xianclient.util;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * 网格布局,关闭预测动画并忽略横向滚动时的越界异常
 * */
 public  class MyGridLayoutManager extends GridLayoutManager {


    public MyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public MyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    public MyGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public boolean supportsPredictiveItemAnimations() {
        // Returning false lets RecyclerView skip the pre-layout pass that predictive animations
        // need.
        return false;
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            return super.scrollHorizontallyBy(dx, recycler, state);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
        // Reached only after the exception; returning 0 reports that no distance was scrolled.
        return 0;
    }
}
