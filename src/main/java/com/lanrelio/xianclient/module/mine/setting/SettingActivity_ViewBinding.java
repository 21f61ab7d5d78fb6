/*
 * Connects a SettingActivity's annotated fields to views found under source. Four of the views,
 * the back icon, modify row, about row and logout text, get debouncing click listeners that
 * forward to onViewClicked. unbind clears every field, detaches those four listeners and drops the
 * target. The constructor must run before the activity touches its views, and unbind succeeds only
 * once.
 */
package com.lanrelio.xianclient.module.mine.setting;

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

public class SettingActivity_ViewBinding<T extends SettingActivity> implements Unbinder {
  /**
   * Non-null until unbind, which nulls it to mark the bindings as cleared.
   */
  public T target;

  /**
   * The four view fields keep the clickable views so unbind can remove their listeners.
   */
  public View view2131296513;

  public View view2131296750;

  public View view2131296739;

  public View view2131296932;

  @UiThread
  public SettingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with its description if the layout lacks the view, and castView
    // checks the expected widget type.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view2131296513 = view;
    // Debouncing keeps a rapid double tap from calling onViewClicked twice, for example opening
    // the password screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_modify, "field 'rlModify' and method 'onViewClicked'");
    target.rlModify = Utils.castView(view, R.id.rl_modify, "field 'rlModify'", RelativeLayout.class);
    view2131296750 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.txNumber = Utils.findRequiredViewAsType(source, R.id.tx_number, "field 'txNumber'", TextView.class);
    // txNumber and rlNumber are only assigned and get no click listener, so no view field is kept
    // for them.
    target.rlNumber = Utils.findRequiredViewAsType(source, R.id.rl_number, "field 'rlNumber'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_about, "field 'rlAbout' and method 'onViewClicked'");
    target.rlAbout = Utils.castView(view, R.id.rl_about, "field 'rlAbout'", RelativeLayout.class);
    view2131296739 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_logout, "field 'tx_logout' and method 'onViewClicked'");
    target.tx_logout = Utils.castView(view, R.id.tx_logout, "field 'tx_logout'", TextView.class);
    view2131296932 = view;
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
    // A repeated unbind throws here before touching the already-nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgBack = null;
    target.textTitle = null;
    target.rlModify = null;
    target.txNumber = null;
    target.rlNumber = null;
    target.rlAbout = null;
    target.tx_logout = null;

    // Removing the listeners drops the views' references to listeners that hold the target.
    view2131296513.setOnClickListener(null);
    view2131296513 = null;
    view2131296750.setOnClickListener(null);
    view2131296750 = null;
    view2131296739.setOnClickListener(null);
    view2131296739 = null;
    view2131296932.setOnClickListener(null);
    view2131296932 = null;

    // Cleared last so the target is still reachable while its fields are being reset.
    this.target = null;
  }
}
