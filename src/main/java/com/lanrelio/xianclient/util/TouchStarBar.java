package com.lanrelio.xianclient.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 可打分的星级条: a StarBar that takes its mark from touch. The touched point sets the mark in
 * half stars, rounded up (a touch in the left half of the fourth star gives 3.5), at least 0.5;
 * each change is reported to the OnStarChangeListener. setStarMark from code reports nothing.
 */
public class TouchStarBar extends StarBar {

    public interface OnStarChangeListener {
        void onStarChange(float mark);
    }

    public OnStarChangeListener onStarChangeListener;

    public TouchStarBar(Context context) {
        this(context, null);
    }

    public TouchStarBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    public void setOnStarChangeListener(OnStarChangeListener listener) {
        this.onStarChangeListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                holdParent(true);
                markAt(event.getX());
                break;
            case MotionEvent.ACTION_MOVE:
                markAt(event.getX());
                break;
            case MotionEvent.ACTION_UP:
                markAt(event.getX());
                holdParent(false);
                performClick();
                break;
            case MotionEvent.ACTION_CANCEL:
                holdParent(false);
                break;
            default:
                break;
        }
        return true;
    }

    private void holdParent(boolean hold) {
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(hold);
        }
    }

    private void markAt(float x) {
        float size = currentStarSize();
        float step = size + starSpacing();
        float offset = x - getPaddingLeft();
        int whole = (int) Math.floor(offset / step);
        float within = offset - whole * step;
        float inStar = Math.max(0f, Math.min(1f, within / size));
        float mark = whole + (float) Math.ceil(inStar * 2f) / 2f;
        mark = Math.max(0.5f, Math.min(STAR_COUNT, mark));
        if (mark != starMark) {
            setStarMark(mark);
            if (onStarChangeListener != null) {
                onStarChangeListener.onStarChange(mark);
            }
        }
    }
}
