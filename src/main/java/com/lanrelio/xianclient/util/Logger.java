package com.lanrelio.xianclient.util;

import i.a.a_2;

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
        a_2.a(info);
    }

    public static void debug(Throwable e) {
        a_2.a(e);
    }

    public static void error(String info) {
        a_2.b(info);
    }

    public static void error(Throwable e) {
        a_2.b(e);
    }

    public static void info(String info) {
        a_2.c(info);
    }

    public static void info(Throwable e) {
        a_2.c(e);
    }

    public static void warn(String info) {
        a_2.d(info);
    }

    public static void warn(Throwable e) {
        a_2.d(e);
    }


}
