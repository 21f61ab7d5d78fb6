package com.lanrelio.xianclient.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * 开关: a rounded track with a white knob; on is a green track with the knob at the right, off a
 * grey track with the knob at the left. A click flips the state before the OnClickListener runs,
 * so the listener already reads the new isOpened(). 48x28dp for wrap_content.
 */
public class SwitchView extends View {

    private static final int ON_COLOR = Color.rgb(0x4C, 0xD9, 0x64);
    private static final int OFF_COLOR = Color.rgb(0xCC, 0xCC, 0xCC);
    private static final int KNOB_COLOR = Color.WHITE;

    public boolean opened;
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint knobPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF track = new RectF();

    public SwitchView(Context context) {
        this(context, null);
    }

    public SwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        knobPaint.setColor(KNOB_COLOR);
        setClickable(true);
    }

    public boolean isOpened() {
        return opened;
    }

    public void setOpened(boolean opened) {
        if (this.opened != opened) {
            this.opened = opened;
            invalidate();
        }
    }

    @Override
    public boolean performClick() {
        setOpened(!opened);
        return super.performClick();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = dp(48) + getPaddingLeft() + getPaddingRight();
        int height = dp(28) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        track.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(),
                getHeight() - getPaddingBottom());
        float radius = track.height() / 2f;
        trackPaint.setColor(opened ? ON_COLOR : OFF_COLOR);
        canvas.drawRoundRect(track, radius, radius, trackPaint);
        float knobRadius = radius - dp(2);
        float cx = opened ? track.right - radius : track.left + radius;
        canvas.drawCircle(cx, track.centerY(), Math.max(knobRadius, 1f), knobPaint);
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }
}
