// Small working replacement for Android-PickerView 4.x (not served): up to three independent option wheels (NumberPicker) in an AlertDialog.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.Arrays;
import java.util.List;

/**
 * show() shows the dialog; lists and the selection may be given before or after it. The dialog's
 * positive button reports the selected indexes to the OnOptionsSelectListener (View argument
 * null); a level without a list reports the index given to setSelectOptions.
 */
public class OptionsPickerView<T> {
    private final Context context;
    private final OnOptionsSelectListener selectListener;
    private final OnOptionsSelectChangeListener changeListener;
    private final List<?>[] options = new List<?>[3];
    private final int[] selected = new int[3];
    private NumberPicker[] wheels;
    private AlertDialog dialog;

    public OptionsPickerView(Context context, OnOptionsSelectListener selectListener,
                             OnOptionsSelectChangeListener changeListener) {
        this.context = context;
        this.selectListener = selectListener;
        this.changeListener = changeListener;
    }

    /** Shows the picker. */
    public void show() {
        if (dialog == null) {
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            wheels = new NumberPicker[3];
            for (int i = 0; i < 3; i++) {
                final int level = i;
                // Each level is a platform NumberPicker inside an AlertDialog, whereas the library
                // draws its own WheelView wheels in its own layout.
                wheels[i] = new NumberPicker(context);
                wheels[i].setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                    @Override
                    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                        selected[level] = newVal;
                        if (changeListener != null) {
                            changeListener.onOptionsSelectChanged(selected[0], selected[1], selected[2]);
                        }
                    }
                });
                row.addView(wheels[i], new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
            }
            dialog = new AlertDialog.Builder(context)
                    .setView(row)
                    .setNegativeButton(android.R.string.cancel, null)
                    .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface d, int which) {
                            if (selectListener != null) {
                                selectListener.onOptionsSelect(selected[0], selected[1], selected[2], null);
                            }
                        }
                    })
                    .create();
            refresh();
        }
        dialog.show();
    }

    /** Sets the lists of the three wheels (null for an unused one). */
    public void setNPicker(List<T> options1, List<T> options2, List<T> options3) {
        options[0] = options1;
        options[1] = options2;
        options[2] = options3;
        refresh();
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        selected[0] = option1;
        selected[1] = option2;
        selected[2] = option3;
        refresh();
    }

    private void refresh() {
        for (int i = 0; i < 3; i++) {
            List<?> items = options[i];
            if (items != null && !items.isEmpty()) {
                selected[i] = Math.max(0, Math.min(selected[i], items.size() - 1));
            }
            if (wheels == null) {
                continue;
            }
            if (items == null || items.isEmpty()) {
                wheels[i].setVisibility(View.GONE);
                continue;
            }
            String[] labels = new String[items.size()];
            for (int j = 0; j < labels.length; j++) {
                labels[j] = String.valueOf(items.get(j));
            }
            if (!Arrays.equals(labels, wheels[i].getDisplayedValues())) {
                wheels[i].setDisplayedValues(null);
                wheels[i].setMinValue(0);
                wheels[i].setMaxValue(labels.length - 1);
                wheels[i].setDisplayedValues(labels);
                wheels[i].setWrapSelectorWheel(false);
            }
            wheels[i].setValue(selected[i]);
            wheels[i].setVisibility(View.VISIBLE);
        }
    }
}
