/*
 * Checked exception carrying an int code alongside a message, used by ResponseCompose to report
 * HTTP and server status failures.
 */
package com.lanrelio.yly.repository.network.util;

/**
 * 自定义异常
 */
public class MyException extends Exception {

    public int mCode;
    public String mMessage;

    public MyException() {

    }

    public MyException(int code, String message) {
        setCode(code);
        setMessage(message);
    }

    public int getCode() {
        return mCode;
    }

    /**
     * Overrides Throwable's getMessage, so only mMessage is returned, and the no-argument
     * constructor leaves it null.
     */
    public String getMessage() {
        return mMessage;
    }

    public void setCode(int mCode) {
        this.mCode = mCode;
    }

    public void setMessage(String mMessage) {
        this.mMessage = mMessage;
    }
}
