/*
 * WebChromeClient that passes every page file-chooser request to the supplied
 * OpenFileChooserCallBack and grants geolocation to any origin that asks. The openFileChooser
 * overloads all funnel into the two-argument form, which hands the single-Uri callback on.
 * onShowFileChooser gives the Uri[] callback and the chooser parameters to the other callback
 * method and returns its answer. The callback must be non-null before any chooser request arrives.
 */
package com.lanrelio.xianclient.util;

import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.GeolocationPermissions;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * 重写openFileChooser，将文件选择交给OpenFileChooserCallBack处理
 */
public class MyWebChomeClient extends WebChromeClient {

    public OpenFileChooserCallBack mOpenFileChooserCallBack;
    public MyWebChomeClient(OpenFileChooserCallBack openFileChooserCallBack) {
        this.mOpenFileChooserCallBack = openFileChooserCallBack;
    }


    public void openFileChooser(ValueCallback<Uri> uploadMsg) {
        openFileChooser(uploadMsg, "");
    }

    public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
        // The capture argument is dropped; only the accept type is passed on.
        openFileChooser(uploadMsg, acceptType);
    }

    public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType) {
        mOpenFileChooserCallBack.openFileChooserCallBack(valueCallback, acceptType);
    }

    @Override
    public boolean onShowFileChooser(WebView webView,
                                     ValueCallback<Uri[]> filePathCallback,
                                     WebChromeClient.FileChooserParams fileChooserParams) {
        // Under the WebChromeClient contract, returning true means filePathCallback will be
        // invoked later with the chosen files.
        return mOpenFileChooserCallBack.openFileChooserCallBackAndroid5(webView, filePathCallback, fileChooserParams);
    }

    /**
     * 重写获取定位权限
     * @param origin
     * @param callback
     */
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        // 允许定位，不保存该授权
        callback.invoke(origin, true, false);
        super.onGeolocationPermissionsShowPrompt(origin, callback);
    }



    /**
     * 接收网页的图标icon
     */
    public void onReceivedIcon(WebView view, Bitmap icon) {
        super.onReceivedIcon(view, icon);
    }



    public interface OpenFileChooserCallBack {
        boolean openFileChooserCallBackAndroid5(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams);
        /**
         * The first method serves onShowFileChooser and its Uri[] callback; the second serves the
         * openFileChooser overloads and their single-Uri callback.
         */
        void openFileChooserCallBack(ValueCallback<Uri> uploadMsg, String acceptType);
    }
}
