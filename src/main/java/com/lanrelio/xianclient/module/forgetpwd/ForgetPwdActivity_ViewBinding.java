/*
 * Wires ForgetPwdActivity's views from a layout. The constructor fills the two password fields,
 * the title, the phone label and the two clickable views, and gives btn_change_pwd and img_back
 * listeners that call onViewClicked(View). unbind() nulls those fields, removes both listeners and
 * drops the target.
 */
package com.lanrelio.xianclient.module.forgetpwd;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrelio.xianclient.R;

public class ForgetPwdActivity_ViewBinding<T extends ForgetPwdActivity> implements Unbinder {
  public T target;

  public View view2131296314;

  public View view2131296513;

  @UiThread
  public ForgetPwdActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.forgetPwdEditText = Utils.findRequiredViewAsType(source, R.id.forgetPwdEditText, "field 'forgetPwdEditText'", EditText.class);
    // A single lookup fills btnChangePwd and also receives the listener, so the field and the
    // clickable view are the same object.
    view = Utils.findRequiredView(source, R.id.btn_change_pwd, "field 'btnChangePwd' and method 'onViewClicked'");
    target.btnChangePwd = Utils.castView(view, R.id.btn_change_pwd, "field 'btnChangePwd'", Button.class);
    view2131296314 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0) {
        target.onViewClicked(p0);
      }
    });
    target.forgetPwdSureEditText = Utils.findRequiredViewAsType(source, R.id.forgetPwdSureEditText, "field 'forgetPwdSureEditText'", EditText.class);
    target.showIntentPhoneNum = Utils.findRequiredViewAsType(source, R.id.showIntentPhoneNum, "field 'showIntentPhoneNum'", TextView.class);
    // Unlike CheckPhoneActivity's binding, img_back here calls only the View overload, which
    // finishes the activity.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view2131296513 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws on a second call, since target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.forgetPwdEditText = null;
    target.btnChangePwd = null;
    target.forgetPwdSureEditText = null;
    target.showIntentPhoneNum = null;
    target.imgBack = null;
    target.textTitle = null;

    // Removing the listeners lets the views drop the anonymous objects that hold target.
    view2131296314.setOnClickListener(null);
    view2131296314 = null;
    view2131296513.setOnClickListener(null);
    view2131296513 = null;

    this.target = null;
  }
}
