/*
 * Static logging facade in which the tag-based d, e, v, i and w methods have empty bodies and
 * discard their arguments. The debug, error, info and warn methods forward a message or throwable
 * to Timber at the matching priority, so their output depends on the Timber trees the app plants.
 * No method here reads LOG_ENABLE.
 */
package com.lanrelio.xianclient.util;

import timber.log.Timber;

public class Logger {


    public static final boolean LOG_ENABLE = true;

    public static void d(String tag, String msg) {
    }

    public static void d(String info) {
    }

    public static void e(String tag, String msg) {
    }

    public static void v(String tag, String msg) {
    }

    public static void i(String tag, String msg) {
    }

    public static void w(String tag, String msg) {
    }

    public static void debug(String info) {
        Timber.d(info);
    }

    public static void debug(Throwable e) {
        Timber.d(e);
    }

    public static void error(String info) {
        Timber.e(info);
    }

    public static void error(Throwable e) {
        Timber.e(e);
    }

    public static void info(String info) {
        Timber.i(info);
    }

    public static void info(Throwable e) {
        Timber.i(e);
    }

    public static void warn(String info) {
        Timber.w(info);
    }

    public static void warn(Throwable e) {
        Timber.w(e);
    }


}
