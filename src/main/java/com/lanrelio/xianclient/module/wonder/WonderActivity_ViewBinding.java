/*
 * Binds WonderActivity's bottom-bar views by id from a source view and sends clicks on the four
 * tab containers to target.onClick. The constructor fills each field and fails if a required view
 * is missing or has the wrong type. It also keeps the four clickable views so unbind can detach
 * their listeners. unbind nulls the target's view fields, removes the listeners and drops the
 * target, so a second call throws.
 */
package com.lanrelio.xianclient.module.wonder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrelio.xianclient.R;

public class WonderActivity_ViewBinding<T extends WonderActivity> implements Unbinder {
  /**
   * Becomes null after unbind, and that is how a repeated unbind is detected.
   */
  public T target;

  /**
   * These four fields keep the clickable containers (home, schedule, message, me) so unbind can
   * remove the listeners set here.
   */
  public View view2131296586;

  public View view2131296589;

  public View view2131296588;

  public View view2131296587;

  @UiThread
  public WonderActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup names the field in its description string, which appears in the error if the id
    // is missing or the type does not match.
    target.iv_menu_home = Utils.findRequiredViewAsType(source, R.id.iv_menu_home, "field 'iv_menu_home'", ImageView.class);
    target.iv_menu_schedule = Utils.findRequiredViewAsType(source, R.id.iv_menu_schedule, "field 'iv_menu_schedule'", ImageView.class);
    target.iv_menu_message = Utils.findRequiredViewAsType(source, R.id.iv_menu_message, "field 'iv_menu_message'", ImageView.class);
    target.iv_menu_me = Utils.findRequiredViewAsType(source, R.id.iv_menu_me, "field 'iv_menu_me'", ImageView.class);
    target.tv_menu_home = Utils.findRequiredViewAsType(source, R.id.tv_menu_home, "field 'tv_menu_home'", TextView.class);
    target.tv_menu_schedule = Utils.findRequiredViewAsType(source, R.id.tv_menu_schedule, "field 'tv_menu_schedule'", TextView.class);
    target.tv_menu_message = Utils.findRequiredViewAsType(source, R.id.tv_menu_message, "field 'tv_menu_message'", TextView.class);
    target.tv_menu_me = Utils.findRequiredViewAsType(source, R.id.tv_menu_me, "field 'tv_menu_me'", TextView.class);
    // findRequiredView then castView lets one lookup serve both the field and the click listener.
    view = Utils.findRequiredView(source, R.id.ll_menu_home, "field 'll_menu_home' and method 'onClick'");
    target.ll_menu_home = Utils.castView(view, R.id.ll_menu_home, "field 'll_menu_home'", LinearLayout.class);
    view2131296586 = view;
    // A debouncing listener ignores rapid repeated taps, so a fast double tap does not run two tab
    // transactions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_menu_schedule, "field 'll_menu_schedule' and method 'onClick'");
    target.ll_menu_schedule = Utils.castView(view, R.id.ll_menu_schedule, "field 'll_menu_schedule'", LinearLayout.class);
    view2131296589 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_menu_messag, "field 'll_menu_messag' and method 'onClick'");
    target.ll_menu_messag = Utils.castView(view, R.id.ll_menu_messag, "field 'll_menu_messag'", LinearLayout.class);
    view2131296588 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_menu_me, "field 'll_menu_me' and method 'onClick'");
    target.ll_menu_me = Utils.castView(view, R.id.ll_menu_me, "field 'll_menu_me'", LinearLayout.class);
    view2131296587 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Bound as a field only; it gets no click listener.
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind can run only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    

    target.iv_menu_home = null;
    target.iv_menu_schedule = null;
    target.iv_menu_message = null;
    target.iv_menu_me = null;
    target.tv_menu_home = null;
    target.tv_menu_schedule = null;
    target.tv_menu_message = null;
    target.tv_menu_me = null;
    target.ll_menu_home = null;
    target.ll_menu_schedule = null;
    target.ll_menu_messag = null;
    target.ll_menu_me = null;
    target.ll_bottom = null;

    // Clearing the listeners stops the views from keeping the activity reachable through the
    // anonymous listener classes.
    view2131296586.setOnClickListener(null);
    view2131296586 = null;
    view2131296589.setOnClickListener(null);
    view2131296589 = null;
    view2131296588.setOnClickListener(null);
    view2131296588 = null;
    view2131296587.setOnClickListener(null);
    view2131296587 = null;

    this.target = null;
  }
}
