/*
 * Binds WebViewActivity's views: the constructor looks up each required view in source, assigns it
 * to the target's fields and wires the back button to onViewClicked, and unbind undoes all of
 * this.
 */
package com.lanrelio.xianclient;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class WebViewActivity_ViewBinding<T extends WebViewActivity> implements Unbinder {
  public T target;

  /**
   * Kept so that unbind can detach the click listener from the back button.
   */
  public View viewImgBack;

  @UiThread
  public WebViewActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    viewImgBack = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, so a fast double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    target.txCheck = Utils.findRequiredViewAsType(source, R.id.tx_check, "field 'txCheck'", TextView.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here, because target is set to null at the end of the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgBack = null;
    target.textTitle = null;
    target.txCheck = null;
    target.webview = null;

    viewImgBack.setOnClickListener(null);
    viewImgBack = null;

    this.target = null;
  }
}
