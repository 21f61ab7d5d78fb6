package com.lanrelio.xianclient.util;

import android.os.Build;

/**
 * Device facts the app sends with every request (HeaderInterceptor: sjcs, sjxh, sjversion).
 * Header values must be non-null printable ASCII or OkHttp refuses them, so each value is cleaned:
 * null becomes "", any other character becomes '?', and surrounding blanks are dropped.
 */
public class Utils {

    /**
     * 手机厂商, e.g. "Xiaomi".
     */
    public static String getDeviceBrand() {
        return headerSafe(Build.BRAND);
    }

    /**
     * 手机型号, e.g. "MI 8".
     */
    public static String getSystemModel() {
        return headerSafe(Build.MODEL);
    }

    /**
     * 系统版本号, e.g. "9".
     */
    public static String getSystemVersion() {
        return headerSafe(Build.VERSION.RELEASE);
    }

    private static String headerSafe(String value) {
        if (value == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            builder.append(c >= 0x20 && c < 0x7f ? c : '?');
        }
        return builder.toString().trim();
    }
}
