/*
 * Static helpers that show, hide and query the soft keyboard through InputMethodManager, plus a
 * formatter that turns a byte count into a short size string.
 */
package com.lanrelio.xianclient.util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.text.DecimalFormat;

public class CommonUtils {

    public static void hideSoftInput(Context context, View view){
        InputMethodManager inputManager =(InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flags 0 hides the keyboard however it was opened. The window token ties the request to
        // the window that holds the view.
        inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static boolean isShowSoftInput(Context context){
        InputMethodManager inputManager =(InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // isActive() with no argument reports whether any view is active in the input method,
        // which is not the same as the keyboard being visible.
        return inputManager.isActive();
    }

    /**
     * Divides by the largest power of 1024 that the size reaches and appends B, K, M or G. For
     * example, 1536 is below 1048576, so it becomes 1536/1024 = 1.5 and prints as "1.50K". The
     * "#.00" pattern always prints two decimals but no leading zero, so 0 gives ".00B".
     */
    public static String k2m(long size) {
        String fileSize;
        DecimalFormat df = new DecimalFormat("#.00");
        if (size < 1024) {
            fileSize = df.format((double) size) + "B";
        } else if (size < 1048576) {
            fileSize = df.format((double) size / 1024) + "K";
        } else if (size < 1073741824) {
            fileSize = df.format((double) size / 1048576) + "M";
        } else {
            fileSize = df.format((double) size / 1073741824) + "G";
        }
        return fileSize;
    }

    public static void showSoftInput(Context context, View view){
        InputMethodManager inputManager =(InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flags 0 makes this an explicit show request for the given view.
        inputManager.showSoftInput(view, 0);
    }
}
