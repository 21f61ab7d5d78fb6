/*
 * Connects a LoginActivity to its layout. The constructor looks up each required view by id,
 * assigns six view fields on the target, and gives six clickable views a debouncing listener that
 * forwards to onViewClicked. Each clicked view is also kept in a field here so that unbind can
 * detach its listener later. unbind nulls the target's fields and these references, and a second
 * call throws.
 */
package com.lanrelio.xianclient.module.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrelio.xianclient.R;

public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  public T target;

  public View viewBtnLogin;

  public View viewForgetPwd;

  public View viewMessageLogin;

  public View viewRegisterAccount;

  public View viewSecretBtn;

  public View viewImgSee;

  /**
   * findRequiredView throws if an id is missing from source; the description string only names the
   * field and method in that error. img_see, message_login and secret_btn get listeners but no
   * field on the activity.
   */
  @UiThread
  public LoginActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.forgetPwd, "field 'forgetPwd' and method 'onViewClicked'");
    target.forgetPwd = Utils.castView(view, R.id.forgetPwd, "field 'forgetPwd'", TextView.class);
    viewForgetPwd = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier one is still being
    // handled across all such listeners, so a quick double tap produces one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_account, "field 'registerAccount' and method 'onViewClicked'");
    target.registerAccount = Utils.castView(view, R.id.register_account, "field 'registerAccount'", TextView.class);
    viewRegisterAccount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The checkbox and both text fields are bound without listeners.
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    target.mEtPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'mEtPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'mBtnLogin' and method 'onViewClicked'");
    target.mBtnLogin = Utils.castView(view, R.id.btn_login, "field 'mBtnLogin'", Button.class);
    viewBtnLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_see, "method 'onViewClicked'");
    viewImgSee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.message_login, "method 'onViewClicked'");
    viewMessageLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.secret_btn, "method 'onViewClicked'");
    viewSecretBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target doubles as the bound flag. It is null after the first unbind, so a repeat call fails
    // here before touching the nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.forgetPwd = null;
    target.registerAccount = null;
    target.checkbox = null;
    target.mEtPhone = null;
    target.mEtPassword = null;
    target.mBtnLogin = null;

    // Removing each listener stops the views from holding the inner listener, which references the
    // activity.
    viewBtnLogin.setOnClickListener(null);
    viewBtnLogin = null;
    viewForgetPwd.setOnClickListener(null);
    viewForgetPwd = null;
    viewMessageLogin.setOnClickListener(null);
    viewMessageLogin = null;
    viewRegisterAccount.setOnClickListener(null);
    viewRegisterAccount = null;
    viewSecretBtn.setOnClickListener(null);
    viewSecretBtn = null;
    viewImgSee.setOnClickListener(null);
    viewImgSee = null;

    this.target = null;
  }
}
