/*
 * Connects RegisterFirstActivity's annotated fields and click handler to a layout. The constructor
 * finds each id in source, casts the view and assigns the field. It routes btn_next_step and
 * register_back_to_login to onViewClicked through ButterKnife's DebouncingOnClickListener. Those
 * two views are kept in fields so unbind can clear their listeners. unbind then nulls every bound
 * field and may be called only once.
 */
package com.lanrelio.xianclient.module.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrelio.xianclient.R;

public class RegisterFirstActivity_ViewBinding<T extends RegisterFirstActivity> implements Unbinder {
  public T target;

  /**
   * Holds the btn_next_step view so unbind can remove its listener.
   */
  public View view2131296318;

  /**
   * Holds the register_back_to_login view so unbind can remove its listener.
   */
  public View view2131296730;

  @UiThread
  public RegisterFirstActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if its id is missing from source, so the layout must contain all
    // six views.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etYzm = Utils.findRequiredViewAsType(source, R.id.et_yzm, "field 'etYzm'", EditText.class);
    target.getcodeTxt = Utils.findRequiredViewAsType(source, R.id.getcode_txt, "field 'getcodeTxt'", TextView.class);
    target.phoneloginGet = Utils.findRequiredViewAsType(source, R.id.phonelogin_get, "field 'phoneloginGet'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_next_step, "field 'btnNextStep' and method 'onViewClicked'");
    target.btnNextStep = Utils.castView(view, R.id.btn_next_step, "field 'btnNextStep'", Button.class);
    view2131296318 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_back_to_login, "field 'registerBackToLogin' and method 'onViewClicked'");
    target.registerBackToLogin = Utils.castView(view, R.id.register_back_to_login, "field 'registerBackToLogin'", TextView.class);
    view2131296730 = view;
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
    // A second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etPhone = null;
    target.etYzm = null;
    target.getcodeTxt = null;
    target.phoneloginGet = null;
    target.btnNextStep = null;
    target.registerBackToLogin = null;

    // Removing the listeners drops their reference to the activity captured in the constructor.
    view2131296318.setOnClickListener(null);
    view2131296318 = null;
    view2131296730.setOnClickListener(null);
    view2131296730 = null;

    this.target = null;
  }
}
