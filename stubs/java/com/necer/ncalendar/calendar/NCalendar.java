// Small working replacement for NCalendar (not served): a month/week calendar that marks given days with a dot and reports the selected day.
package com.necer.ncalendar.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.necer.ncalendar.listener.OnCalendarChangedListener;

import org.joda.time.IllegalFieldValueException;
import org.joda.time.LocalDate;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * A vertical LinearLayout whose first child draws the days (Sunday first, no weekday header);
 * children given in XML follow below it. Tapping a day selects it; a horizontal swipe moves a
 * month (week in week view). Every selection, and setting the listener, reports the selected day.
 */
public class NCalendar extends LinearLayout {
    public static final int MONTH = 100;
    public static final int WEEK = 200;

    /** Current view, shared like the app reads it: MONTH or WEEK. */
    public static int STATE = MONTH;

    private final Days days;
    private final Set<LocalDate> points = new HashSet<>();
    private LocalDate selected = LocalDate.now();
    private OnCalendarChangedListener listener;

    public NCalendar(Context context) {
        this(context, null);
    }

    public NCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        STATE = MONTH;
        days = new Days(context);
        addView(days, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Shows the whole month. */
    public void toMonth() {
        STATE = MONTH;
        days.requestLayout();
        days.invalidate();
    }

    /** Shows the selected day's week. */
    public void toWeek() {
        STATE = WEEK;
        days.requestLayout();
        days.invalidate();
    }

    /** Sets the listener and reports the selected day to it at once. */
    public void setOnCalendarChangedListener(OnCalendarChangedListener listener) {
        this.listener = listener;
        if (listener != null) {
            listener.onCalendarChanged(selected);
        }
    }

    /**
     * Days to mark with a dot, as "yyyy-MM-dd" (any separators; text after the day is ignored),
     * "MM-dd" (selected year) or a bare day number (selected month). Unreadable entries are skipped.
     */
    public void setPoint(List<String> dates) {
        points.clear();
        if (dates != null) {
            for (String text : dates) {
                LocalDate date = parse(text);
                if (date != null) {
                    points.add(date);
                }
            }
        }
        days.invalidate();
    }

    /** Selects a day, as a tap on it does, and reports it to the listener. */
    public void select(LocalDate date) {
        if (date == null) {
            return;
        }
        selected = date;
        days.requestLayout();
        days.invalidate();
        if (listener != null) {
            listener.onCalendarChanged(date);
        }
    }

    private LocalDate parse(String text) {
        if (text == null) {
            return null;
        }
        String[] parts = text.trim().replaceFirst("^\\D+", "").split("\\D+");
        try {
            if (parts.length >= 3) {
                return new LocalDate(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2]));
            } else if (parts.length == 2) {
                return new LocalDate(selected.getYear(), Integer.parseInt(parts[0]), Integer.parseInt(parts[1]));
            } else if (parts.length == 1 && !parts[0].isEmpty()) {
                return selected.withDayOfMonth(Integer.parseInt(parts[0]));
            }
        } catch (NumberFormatException | IllegalFieldValueException e) {
            return null;
        }
        return null;
    }

    /** First day drawn, and the number of rows. */
    private LocalDate firstShown() {
        LocalDate from = STATE == WEEK ? selected : selected.withDayOfMonth(1);
        return from.minusDays(from.getDayOfWeek() % 7);
    }

    private int rows() {
        if (STATE == WEEK) {
            return 1;
        }
        LocalDate first = selected.withDayOfMonth(1);
        int cells = first.getDayOfWeek() % 7 + first.dayOfMonth().getMaximumValue();
        return (cells + 6) / 7;
    }

    private class Days extends View {
        private final float density = getResources().getDisplayMetrics().density;
        private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
        private float downX;
        private float downY;

        Days(Context context) {
            super(context);
            text.setTextAlign(Paint.Align.CENTER);
            text.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
        }

        private float cellHeight() {
            return 44 * density;
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            setMeasuredDimension(width, resolveSize((int) (rows() * cellHeight()), heightMeasureSpec));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float cellWidth = getWidth() / 7f;
            float cellHeight = cellHeight();
            LocalDate first = firstShown();
            LocalDate today = LocalDate.now();
            for (int i = 0; i < rows() * 7; i++) {
                LocalDate date = first.plusDays(i);
                float cx = (i % 7 + 0.5f) * cellWidth;
                float cy = (i / 7 + 0.5f) * cellHeight;
                boolean isSelected = date.equals(selected);
                if (isSelected) {
                    fill.setColor(0xFF3F88F5);
                    canvas.drawCircle(cx, cy, Math.min(cellWidth, cellHeight) * 0.4f, fill);
                }
                if (isSelected) {
                    text.setColor(Color.WHITE);
                } else if (STATE == MONTH && date.getMonthOfYear() != selected.getMonthOfYear()) {
                    text.setColor(Color.LTGRAY);
                } else if (date.equals(today)) {
                    text.setColor(0xFF3F88F5);
                } else {
                    text.setColor(0xFF333333);
                }
                canvas.drawText(String.valueOf(date.getDayOfMonth()), cx, cy - (text.ascent() + text.descent()) / 2, text);
                if (points.contains(date)) {
                    fill.setColor(isSelected ? Color.WHITE : 0xFFF5533F);
                    canvas.drawCircle(cx, cy + cellHeight * 0.28f, 2.5f * density, fill);
                }
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = event.getX();
                    downY = event.getY();
                    return true;
                case MotionEvent.ACTION_UP:
                    float dx = event.getX() - downX;
                    if (Math.abs(dx) > getWidth() / 4f && Math.abs(dx) > Math.abs(event.getY() - downY)) {
                        int step = dx < 0 ? 1 : -1;
                        select(STATE == WEEK ? selected.plusWeeks(step) : selected.plusMonths(step));
                    } else {
                        int column = Math.min(6, Math.max(0, (int) (event.getX() / (getWidth() / 7f))));
                        int row = Math.min(rows() - 1, Math.max(0, (int) (event.getY() / cellHeight())));
                        select(firstShown().plusDays(row * 7 + column));
                        performClick();
                    }
                    return true;
                default:
                    return true;
            }
        }
    }
}
