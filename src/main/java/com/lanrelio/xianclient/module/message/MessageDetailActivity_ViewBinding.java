/*
 * Connects MessageDetailActivity's six view fields to a source view and routes clicks on the back
 * image to onViewClicked. The back image is looked up once, cast to ImageView, and kept in
 * view2131296513 so unbind can detach its listener. The other fields use findRequiredViewAsType,
 * which fails when an id is missing or its view has another type. unbind nulls every field,
 * removes the click listener and clears target, so a second unbind throws IllegalStateException.
 */
package com.lanrelio.xianclient.module.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrelio.xianclient.R;

public class MessageDetailActivity_ViewBinding<T extends MessageDetailActivity> implements Unbinder {
  public T target;

  public View view2131296513;

  @UiThread
  public MessageDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so a missing back image reports both
    // uses in the error.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view2131296513 = view;
    // DebouncingOnClickListener filters rapid repeated clicks, so a double tap does not call
    // onViewClicked twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    target.txCheck = Utils.findRequiredViewAsType(source, R.id.tx_check, "field 'txCheck'", TextView.class);
    target.headLayout = Utils.findRequiredViewAsType(source, R.id.head_layout, "field 'headLayout'", RelativeLayout.class);
    target.msgTitle = Utils.findRequiredViewAsType(source, R.id.msg_title, "field 'msgTitle'", TextView.class);
    target.msgContent = Utils.findRequiredViewAsType(source, R.id.msg_content, "field 'msgContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgBack = null;
    target.textTitle = null;
    target.txCheck = null;
    target.headLayout = null;
    target.msgTitle = null;
    target.msgContent = null;

    // The listener captures target, so clearing it stops later clicks from reaching the activity
    // after unbind.
    view2131296513.setOnClickListener(null);
    view2131296513 = null;

    this.target = null;
  }
}
