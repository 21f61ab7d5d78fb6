// Small working replacement for Android-PickerView 4.x (not served): builds a TimePickerView.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

/** Looks (text size, title colour, labels, cyclic wheels, centre labels, dialog mode) have no effect on the system pickers used. */
public class TimePickerBuilder {
    private final Context context;
    private final OnTimeSelectListener listener;
    private boolean[] type = {true, true, true, false, false, false};
    private String submitText;
    private Integer backgroundColor;
    private boolean outSideCancelable = true;
    private Calendar date;
    private Calendar startDate;
    private Calendar endDate;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /** Which of year, month, day, hour, minute, second are picked; the hour or minute flag adds a time picker. */
    public TimePickerBuilder setType(boolean[] type) {
        if (type != null && type.length == 6) {
            this.type = type.clone();
        }
        return this;
    }

    /** Confirm button text. */
    public TimePickerBuilder setSubmitText(String text) {
        submitText = text;
        return this;
    }

    /** Background colour. */
    public TimePickerBuilder setBgColor(int color) {
        backgroundColor = color;
        return this;
    }

    /** Content text size: no effect. */
    public TimePickerBuilder setContentTextSize(int size) {
        return this;
    }

    /** Title background colour: no effect. */
    public TimePickerBuilder setTitleBgColor(int color) {
        return this;
    }

    /** Centre label: no effect. */
    public TimePickerBuilder isCenterLabel(boolean centerLabel) {
        return this;
    }

    /** Cyclic wheels: no effect. */
    public TimePickerBuilder isCyclic(boolean cyclic) {
        return this;
    }

    /** Dialog mode: no effect (always a dialog). */
    public TimePickerBuilder isDialog(boolean dialog) {
        return this;
    }

    /** Whether a touch outside the dialog cancels it. */
    public TimePickerBuilder setOutSideCancelable(boolean cancelable) {
        outSideCancelable = cancelable;
        return this;
    }

    /** Initially selected date. */
    public TimePickerBuilder setDate(Calendar date) {
        this.date = date;
        return this;
    }

    /** Earliest and latest date that can be picked (either may be null). */
    public TimePickerBuilder setRangeDate(Calendar startDate, Calendar endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        return this;
    }

    /** Unit labels: no effect, the system pickers label themselves. */
    public TimePickerBuilder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
        return this;
    }

    public TimePickerView build() {
        return new TimePickerView(context, listener, type, submitText, backgroundColor, outSideCancelable,
                date, startDate, endDate);
    }
}
