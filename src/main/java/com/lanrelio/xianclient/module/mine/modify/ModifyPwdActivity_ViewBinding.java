/*
 * Connects a ModifyPwdActivity's annotated view fields to views found under source and sends
 * clicks on the back icon and the change button to the activity's onViewClicked. unbind reverses
 * this by clearing the fields, detaching the listeners and dropping the target. The constructor
 * has to run before the activity reads its view fields, and unbind can succeed only once.
 */
package com.lanrelio.xianclient.module.mine.modify;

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

public class ModifyPwdActivity_ViewBinding<T extends ModifyPwdActivity> implements Unbinder {
  /**
   * Stays non-null until unbind, which sets it to null to mark the bindings as cleared.
   */
  public T target;

  /**
   * Holds the clickable view so unbind can remove its listener later.
   */
  public View view2131296513;

  public View view2131296314;

  @UiThread
  public ModifyPwdActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Fails with the given description, naming the field and method, if the layout has no such
    // view; castView then checks that the view is an ImageView.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view2131296513 = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled, so a quick double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    target.edOldPwd = Utils.findRequiredViewAsType(source, R.id.ed_oldPwd, "field 'edOldPwd'", EditText.class);
    target.edNewPwd = Utils.findRequiredViewAsType(source, R.id.ed_newPwd, "field 'edNewPwd'", EditText.class);
    target.edConfirm = Utils.findRequiredViewAsType(source, R.id.ed_confirm, "field 'edConfirm'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_change_pwd, "field 'btnChangePwd' and method 'onViewClicked'");
    target.btnChangePwd = Utils.castView(view, R.id.btn_change_pwd, "field 'btnChangePwd'", Button.class);
    view2131296314 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call throws here instead of dereferencing the cleared view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgBack = null;
    target.textTitle = null;
    target.edOldPwd = null;
    target.edNewPwd = null;
    target.edConfirm = null;
    target.btnChangePwd = null;

    // Detaching the listeners removes the views' references to the anonymous listeners, which hold
    // the target.
    view2131296513.setOnClickListener(null);
    view2131296513 = null;
    view2131296314.setOnClickListener(null);
    view2131296314 = null;

    this.target = null;
  }
}
