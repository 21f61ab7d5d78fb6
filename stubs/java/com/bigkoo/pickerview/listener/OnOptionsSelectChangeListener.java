// Small working replacement for Android-PickerView 4.x (not served): told each change of the options picker's wheels.
package com.bigkoo.pickerview.listener;

public interface OnOptionsSelectChangeListener {
    void onOptionsSelectChanged(int options1, int options2, int options3);
}
