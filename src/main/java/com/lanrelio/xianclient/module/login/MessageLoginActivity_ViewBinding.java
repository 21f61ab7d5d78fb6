/*
 * Connects MessageLoginActivity's annotated fields and click handler to a layout. The constructor
 * looks up each id in source, casts the view to the field's type and assigns it. It routes
 * img_back, btn_check_phone and secret_btn to onViewClicked through ButterKnife's
 * DebouncingOnClickListener, which drops repeat clicks in quick succession. The three clickable
 * views are kept in fields so unbind can detach their listeners. unbind nulls every bound field
 * and may run only once per instance.
 */
package com.lanrelio.xianclient.module.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrelio.xianclient.R;

public class MessageLoginActivity_ViewBinding<T extends MessageLoginActivity> implements Unbinder {
  /**
   * Set to null by unbind, which checks it first and throws on a second call.
   */
  public T target;

  /**
   * Holds the img_back view so unbind can remove its listener.
   */
  public View view2131296513;

  /**
   * Holds the btn_check_phone view so unbind can remove its listener.
   */
  public View view2131296315;

  /**
   * Holds the secret_btn view so unbind can remove its listener.
   */
  public View view2131296789;

  @UiThread
  public MessageLoginActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source and uses this description in its
    // message, so a layout without img_back fails here.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view2131296513 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    target.txCheck = Utils.findRequiredViewAsType(source, R.id.tx_check, "field 'txCheck'", TextView.class);
    target.headLayout = Utils.findRequiredViewAsType(source, R.id.head_layout, "field 'headLayout'", RelativeLayout.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etYzm = Utils.findRequiredViewAsType(source, R.id.et_yzm, "field 'etYzm'", EditText.class);
    target.getcodeTxt = Utils.findRequiredViewAsType(source, R.id.getcode_txt, "field 'getcodeTxt'", TextView.class);
    // phoneloginGet gets no listener here; the activity attaches its own in timeCountClick.
    target.phoneloginGet = Utils.findRequiredViewAsType(source, R.id.phonelogin_get, "field 'phoneloginGet'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_check_phone, "field 'btnCheckPhone' and method 'onViewClicked'");
    target.btnCheckPhone = Utils.castView(view, R.id.btn_check_phone, "field 'btnCheckPhone'", Button.class);
    view2131296315 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    // secret_btn is looked up only for its click; the activity keeps no field for it.
    view = Utils.findRequiredView(source, R.id.secret_btn, "method 'onViewClicked'");
    view2131296789 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second call, after which target and the view fields are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgBack = null;
    target.textTitle = null;
    target.txCheck = null;
    target.headLayout = null;
    target.etPhone = null;
    target.etYzm = null;
    target.getcodeTxt = null;
    target.phoneloginGet = null;
    target.btnCheckPhone = null;
    target.checkbox = null;

    // Removing the listeners drops the reference to the activity that each listener captured in
    // the constructor.
    view2131296513.setOnClickListener(null);
    view2131296513 = null;
    view2131296315.setOnClickListener(null);
    view2131296315 = null;
    view2131296789.setOnClickListener(null);
    view2131296789 = null;

    this.target = null;
  }
}
