/*
 * Base RxJava subscriber that turns the end of a request into updates on a ReLoginView. On
 * completion it hides the loading view. On error it hides the loading view and shows a message
 * chosen by exception type, and a MyException with code 999 also forces a re-login. Subclasses
 * supply the view through getMVPView, which is called on each step and must not return null.
 */
package com.lanrelio.xianclient.util;

import android.support.annotation.CallSuper;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import app.base.mvp.ReLoginView;

import com.lanrelio.yly.repository.network.util.MyException;

import java.net.SocketException;
import java.net.SocketTimeoutException;

import rx.Subscriber;

public abstract class CommonErrorSubscriber<T> extends Subscriber<T>{

    @NonNull
    public abstract ReLoginView getMVPView();

    @Override
    @CallSuper
    public void onCompleted() {
        getMVPView().hideLoadingView();
    }

    @Override
    @CallSuper
    public void onError(Throwable throwable) {
        // The exception's own message is the default, and a null or empty message falls back to a
        // fixed text.
        String errorMsg = throwable.getMessage();
        if (TextUtils.isEmpty(errorMsg)) {
            errorMsg = "\u8bf7\u6c42\u51fa\u9519\uff0c\u8bf7\u7a0d\u5019\u91cd\u8bd5\uff01";
        }
        getMVPView().hideLoadingView();
        // Timeouts and other socket failures get fixed messages of their own instead of the
        // exception text.
        if (throwable instanceof SocketTimeoutException) {
            getMVPView().showErrorMessage("\u8bf7\u6c42\u8d85\u65f6\uff0c\u8bf7\u68c0\u67e5\u7f51\u7edc\u540e\u91cd\u8bd5\uff01");
        } else if (throwable instanceof SocketException) {
            getMVPView().showErrorMessage("\u7f51\u7edc\u8bf7\u6c42\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5\uff01");
        } else {
            getMVPView().showErrorMessage(errorMsg);
            // This check runs only in the generic branch. A MyException whose code is 999 first
            // shows its message, then forces a re-login with that same text.
            if (throwable instanceof MyException && ((MyException) throwable).getCode() == 999){
                getMVPView().forceToReLogin(errorMsg);
            }
        }
    }
}
