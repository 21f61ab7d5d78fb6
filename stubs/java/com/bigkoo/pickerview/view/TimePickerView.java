// Small working replacement for Android-PickerView 4.x (not served): a DatePicker (plus a TimePicker when hours/minutes are asked) in an AlertDialog.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * show() shows the dialog; its positive button reports the picked date (time fields not picked are
 * 0) to the OnTimeSelectListener, View argument null.
 */
@SuppressWarnings("deprecation") // TimePicker's hour/minute accessors that also exist before API 23
public class TimePickerView {
    private final Context context;
    private final OnTimeSelectListener listener;
    private final boolean withTime;
    private final String submitText;
    private final Integer backgroundColor;
    private final boolean outSideCancelable;
    private final Calendar startDate;
    private final Calendar endDate;
    private final Calendar date = Calendar.getInstance();
    private DatePicker datePicker;
    private TimePicker timePicker;
    private AlertDialog dialog;

    public TimePickerView(Context context, OnTimeSelectListener listener, boolean[] type, String submitText,
                          Integer backgroundColor, boolean outSideCancelable, Calendar date,
                          Calendar startDate, Calendar endDate) {
        this.context = context;
        this.listener = listener;
        // Only the hour and minute flags have an effect here. The date part is always a full
        // DatePicker, and the TimePicker always shows both hour and minute. The library shows just
        // the wheels whose type flags are true.
        this.withTime = type[3] || type[4];
        this.submitText = submitText;
        this.backgroundColor = backgroundColor;
        this.outSideCancelable = outSideCancelable;
        this.startDate = startDate;
        this.endDate = endDate;
        if (date != null) {
            this.date.setTimeInMillis(date.getTimeInMillis());
        }
    }

    /** Shows the picker. */
    public void show() {
        if (dialog == null) {
            LinearLayout content = new LinearLayout(context);
            content.setOrientation(LinearLayout.VERTICAL);
            if (backgroundColor != null) {
                content.setBackgroundColor(backgroundColor);
            }
            datePicker = new DatePicker(context);
            if (startDate != null && (endDate == null || !startDate.after(endDate))) {
                datePicker.setMinDate(startDate.getTimeInMillis());
            }
            if (endDate != null) {
                datePicker.setMaxDate(endDate.getTimeInMillis());
            }
            content.addView(datePicker);
            if (withTime) {
                timePicker = new TimePicker(context);
                content.addView(timePicker);
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(context)
                    .setView(content)
                    .setNegativeButton(android.R.string.cancel, null);
            DialogInterface.OnClickListener confirm = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface d, int which) {
                    returnData();
                }
            };
            if (submitText != null) {
                builder.setPositiveButton(submitText, confirm);
            } else {
                builder.setPositiveButton(android.R.string.ok, confirm);
            }
            dialog = builder.create();
            dialog.setCanceledOnTouchOutside(outSideCancelable);
        }
        setDate(date);
        dialog.show();
    }

    /** Moves the pickers to the given date (kept within the range); used before or while showing. */
    public void setDate(Calendar calendar) {
        if (calendar != date) {
            date.setTimeInMillis(calendar.getTimeInMillis());
        }
        if (endDate != null && date.after(endDate)) {
            date.setTimeInMillis(endDate.getTimeInMillis());
        }
        if (startDate != null && date.before(startDate) && (endDate == null || !startDate.after(endDate))) {
            date.setTimeInMillis(startDate.getTimeInMillis());
        }
        if (datePicker != null) {
            datePicker.updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        }
        if (timePicker != null) {
            timePicker.setCurrentHour(date.get(Calendar.HOUR_OF_DAY));
            timePicker.setCurrentMinute(date.get(Calendar.MINUTE));
        }
    }

    private void returnData() {
        Calendar picked = Calendar.getInstance();
        picked.clear();
        // Seconds are always 0 here, even when type asks for seconds, unlike the library, which
        // offers a seconds wheel.
        picked.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(),
                timePicker != null ? timePicker.getCurrentHour() : 0, timePicker != null ? timePicker.getCurrentMinute() : 0, 0);
        if (listener != null) {
            listener.onTimeSelect(picked.getTime(), null);
        }
    }
}
