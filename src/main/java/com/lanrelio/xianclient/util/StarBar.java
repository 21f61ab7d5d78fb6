/*
 * Draws a star rating. onMeasure sizes the view from the star edge. onDraw paints each star's
 * empty shape, then the filled shape clipped to that star's share of the mark. buildStar rebuilds
 * one shared Path for every star. The layout helpers are protected so that a subclass can map
 * touch positions with the same geometry.
 */
package com.lanrelio.xianclient.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * 星级显示: five five-pointed stars in a row, grey when empty and amber for the filled share;
 * a mark of 3.5 fills three stars and the left half of the fourth. The star size follows the
 * view height (16dp for wrap_content), with 4dp between stars.
 */
public class StarBar extends View {

    public static final int STAR_COUNT = 5;
    private static final int FILLED_COLOR = Color.rgb(0xFF, 0xB4, 0x00);
    private static final int EMPTY_COLOR = Color.rgb(0xDD, 0xDD, 0xDD);

    /**
     * Read by onDraw; set it through setStarMark so that it stays clamped and the view redraws.
     */
    public float starMark = 0f;
    private final Paint emptyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint filledPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path starPath = new Path();
    private final float defaultStarSize;
    private final float starSpacing;

    public StarBar(Context context) {
        this(context, null);
    }

    public StarBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        emptyPaint.setColor(EMPTY_COLOR);
        filledPaint.setColor(FILLED_COLOR);
        defaultStarSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                getResources().getDisplayMetrics());
        starSpacing = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4,
                getResources().getDisplayMetrics());
    }

    /**
     * 设置星级, clamped to 0..5.
     */
    public void setStarMark(float mark) {
        if (Float.isNaN(mark)) {
            // Math.min and Math.max pass NaN through, so without this NaN would reach onDraw and
            // no star would fill.
            mark = 0f;
        }
        starMark = Math.max(0f, Math.min(STAR_COUNT, mark));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // At density 2 with no padding, the wrap_content height is 32px, each star is 32px and the
        // width is 5 × 32 + 4 × 8 = 192px.
        int height = resolveSize((int) Math.ceil(defaultStarSize) + getPaddingTop() + getPaddingBottom(),
                heightMeasureSpec);
        float star = starSize(height);
        int width = (int) Math.ceil(STAR_COUNT * star + (STAR_COUNT - 1) * starSpacing)
                + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), height);
    }

    /** Edge of one star for a view of the given height. */
    protected float starSize(int height) {
        float size = height - getPaddingTop() - getPaddingBottom();
        // When padding leaves no height, the 16dp default is used instead of a zero or negative
        // star.
        return size > 0 ? size : defaultStarSize;
    }

    /** Edge of one star as laid out, shrunk when the width is too small for five. */
    protected float currentStarSize() {
        float size = starSize(getHeight());
        float widthLimit = (getWidth() - getPaddingLeft() - getPaddingRight()
                - (STAR_COUNT - 1) * starSpacing) / STAR_COUNT;
        // With a 150px content width and 8px spacing, widthLimit is (150 − 32) / 5 = 23.6, so 32px
        // stars shrink to 23.6px; a limit of zero or less keeps the size from the height.
        return widthLimit > 0 ? Math.min(size, widthLimit) : size;
    }

    protected float starSpacing() {
        return starSpacing;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = currentStarSize();
        // Centres the star square in the content height, which matters once the width has shrunk
        // it.
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2f;
        for (int i = 0; i < STAR_COUNT; i++) {
            float left = getPaddingLeft() + i * (size + starSpacing);
            buildStar(left, top, size);
            canvas.drawPath(starPath, emptyPaint);
            // Share of star i to fill: for a mark of 3.5, star 3 gets 0.5, and star 4 gets −0.5,
            // clamped to 0, so it stays empty.
            float fill = Math.max(0f, Math.min(1f, starMark - i));
            if (fill > 0f) {
                // save and restore limit the clip to this star, so the next one is not cut.
                canvas.save();
                canvas.clipRect(left, top, left + size * fill, top + size);
                canvas.drawPath(starPath, filledPaint);
                canvas.restore();
            }
        }
    }

    private void buildStar(float left, float top, float size) {
        starPath.reset();
        float cx = left + size / 2f;
        // The lowest outer points reach only 0.81 of the radius below the centre but the top point
        // a full radius above, so the shape sits high; moving the centre down by 5% of the edge
        // evens the top and bottom gaps.
        float cy = top + size / 2f + size * 0.05f;
        float outer = size / 2f;
        float inner = outer * 0.4f;
        // Ten corners 36° apart, starting at the top, alternating an outer tip and an inner notch
        // at 0.4 of the radius.
        for (int p = 0; p < 10; p++) {
            double angle = Math.toRadians(-90 + p * 36);
            float r = p % 2 == 0 ? outer : inner;
            float x = (float) (cx + r * Math.cos(angle));
            float y = (float) (cy + r * Math.sin(angle));
            if (p == 0) {
                starPath.moveTo(x, y);
            } else {
                starPath.lineTo(x, y);
            }
        }
        starPath.close();
    }
}
