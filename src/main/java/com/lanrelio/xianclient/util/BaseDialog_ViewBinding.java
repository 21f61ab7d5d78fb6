/*
 * ButterKnife view binding for BaseDialog. The constructor finds each view by id in the source
 * view, assigns it to the dialog's field and routes the button's clicks to clickButton. unbind
 * clears those fields and the listener. A second unbind finds the target already cleared and
 * throws.
 */
package com.lanrelio.xianclient.util;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrelio.xianclient.R;

public class BaseDialog_ViewBinding<T extends BaseDialog> implements Unbinder {
  public T target;

  public View tvButtonView;

  @UiThread
  public BaseDialog_ViewBinding(final T target, View source) {
    this.target = target;

    // These lookups throw if the id is missing or the view has another type, and the quoted field
    // name appears in the error message.
    target.image_view = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'image_view'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_button, "field 'tv_button' and method 'clickButton'");
    target.tv_button = Utils.castView(view, R.id.tv_button, "field 'tv_button'", TextView.class);
    tvButtonView = view;
    // The debouncing listener ignores rapid repeated clicks, so a quick double tap calls
    // clickButton only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickButton(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.image_view = null;
    target.tv_title = null;
    target.tv_tips = null;
    target.tv_button = null;

    // Removing the listener stops the button from keeping a reference to the dialog after unbind.
    tvButtonView.setOnClickListener(null);
    tvButtonView = null;

    this.target = null;
  }
}
