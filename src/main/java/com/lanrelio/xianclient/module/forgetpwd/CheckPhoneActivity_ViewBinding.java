/*
 * Wires CheckPhoneActivity's views from a layout. The constructor fills every annotated field and
 * puts click listeners on btn_check_phone and img_back. unbind() nulls those fields, removes the
 * two listeners and drops the target. Other views, such as phoneloginGet, get no listener from
 * here, so the listener the activity sets on phoneloginGet remains after unbind.
 */
package com.lanrelio.xianclient.module.forgetpwd;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrelio.xianclient.R;

public class CheckPhoneActivity_ViewBinding<T extends CheckPhoneActivity> implements Unbinder {
  public T target;

  public View view2131296315;

  public View view2131296513;

  @UiThread
  public CheckPhoneActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the btnLogin field and the click listener, so the view is fetched
    // once and then cast to Button.
    view = Utils.findRequiredView(source, R.id.btn_check_phone, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btn_check_phone, "field 'btnLogin'", Button.class);
    view2131296315 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0) {
        target.onViewClicked(p0);
      }
    });
    // img_back is tied to both onViewClicked overloads. Each click runs the View version first,
    // which finishes the activity, and then the no-argument one, which does nothing.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack', method 'onViewClicked', and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view2131296513 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0) {
        target.onViewClicked(p0);
        target.onViewClicked();
      }
    });
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    target.txCheck = Utils.findRequiredViewAsType(source, R.id.tx_check, "field 'txCheck'", TextView.class);
    target.headLayout = Utils.findRequiredViewAsType(source, R.id.head_layout, "field 'headLayout'", RelativeLayout.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etYzm = Utils.findRequiredViewAsType(source, R.id.et_yzm, "field 'etYzm'", EditText.class);
    // view1 is kept as a plain View, so no cast is done.
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.getcodeTxt = Utils.findRequiredViewAsType(source, R.id.getcode_txt, "field 'getcodeTxt'", TextView.class);
    target.phoneloginGet = Utils.findRequiredViewAsType(source, R.id.phonelogin_get, "field 'phoneloginGet'", RelativeLayout.class);
    target.llLogin = Utils.findRequiredViewAsType(source, R.id.ll_login, "field 'llLogin'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws on a second call, since target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnLogin = null;
    target.imgBack = null;
    target.textTitle = null;
    target.txCheck = null;
    target.headLayout = null;
    target.etPhone = null;
    target.etYzm = null;
    target.view1 = null;
    target.getcodeTxt = null;
    target.phoneloginGet = null;
    target.llLogin = null;

    // Only the two views given listeners in the constructor are cleared here; the field-only views
    // are just nulled above.
    view2131296315.setOnClickListener(null);
    view2131296315 = null;
    view2131296513.setOnClickListener(null);
    view2131296513 = null;

    this.target = null;
  }
}
