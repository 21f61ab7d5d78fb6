/*
 * Connects ApplyRecordActivity's annotated public fields to views in its inflated layout and wires
 * two clicks. The constructor looks up each required view by id and assigns it to the target's
 * field. Clicks on the back image and the attendance button are routed to onViewClicked through
 * DebouncingOnClickListener. unbind reverses all of this and must run at most once, since a second
 * call finds target null and throws IllegalStateException.
 */
package com.lanrelio.xianclient.module.business.file;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrelio.xianclient.R;

public class ApplyRecordActivity_ViewBinding<T extends ApplyRecordActivity> implements Unbinder {
  /**
   * Held from construction until unbind clears it.
   */
  public T target;

  /**
   * The two clickable views are kept so that unbind can remove their listeners.
   */
  public View view2131296513;

  public View view2131296321;

  @UiThread
  public ApplyRecordActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView plus castView is used here instead of findRequiredViewAsType because the
    // View itself is needed for the listener. A missing id or a wrong type throws, naming the
    // field in the message.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view2131296513 = view;
    // DebouncingOnClickListener ignores clicks that arrive before an earlier one has been handled,
    // so a rapid double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    target.imgHome = Utils.findRequiredViewAsType(source, R.id.img_home, "field 'imgHome'", ImageView.class);
    target.kfjgName = Utils.findRequiredViewAsType(source, R.id.kfjg_name, "field 'kfjgName'", TextView.class);
    target.tx_sq_date = Utils.findRequiredViewAsType(source, R.id.sq_date, "field 'tx_sq_date'", TextView.class);
    target.imgProject = Utils.findRequiredViewAsType(source, R.id.img_project, "field 'imgProject'", ImageView.class);
    target.projectName = Utils.findRequiredViewAsType(source, R.id.project_name, "field 'projectName'", TextView.class);
    target.projectSpDate = Utils.findRequiredViewAsType(source, R.id.project_sp_date, "field 'projectSpDate'", TextView.class);
    target.txAssessjg = Utils.findRequiredViewAsType(source, R.id.tx_assessjg, "field 'txAssessjg'", TextView.class);
    target.projectYxDate = Utils.findRequiredViewAsType(source, R.id.project_yxDate, "field 'projectYxDate'", TextView.class);
    target.projectBeizhu = Utils.findRequiredViewAsType(source, R.id.project_beizhu, "field 'projectBeizhu'", TextView.class);
    target.recyclerViewImg = Utils.findRequiredViewAsType(source, R.id.recyclerView_img, "field 'recyclerViewImg'", RecyclerView.class);
    target.txShName = Utils.findRequiredViewAsType(source, R.id.tx_sh_name, "field 'txShName'", TextView.class);
    target.txShTime = Utils.findRequiredViewAsType(source, R.id.tx_sh_time, "field 'txShTime'", TextView.class);
    target.txShBeizhu = Utils.findRequiredViewAsType(source, R.id.tx_sh_beizhu, "field 'txShBeizhu'", TextView.class);
    target.txShResult = Utils.findRequiredViewAsType(source, R.id.tx_sh_result, "field 'txShResult'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_xunlian, "field 'btnXunlian' and method 'onViewClicked'");
    target.btnXunlian = Utils.castView(view, R.id.btn_xunlian, "field 'btnXunlian'", Button.class);
    view2131296321 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Every lookup is required, so the layout must contain all nineteen ids or construction fails
    // at the first missing one.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swiprefresh = Utils.findRequiredViewAsType(source, R.id.swiprefresh, "field 'swiprefresh'", SwipeRefreshLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgBack = null;
    target.textTitle = null;
    target.imgHome = null;
    target.kfjgName = null;
    target.tx_sq_date = null;
    target.imgProject = null;
    target.projectName = null;
    target.projectSpDate = null;
    target.txAssessjg = null;
    target.projectYxDate = null;
    target.projectBeizhu = null;
    target.recyclerViewImg = null;
    target.txShName = null;
    target.txShTime = null;
    target.txShBeizhu = null;
    target.txShResult = null;
    target.btnXunlian = null;
    target.recyclerView = null;
    target.swiprefresh = null;

    // The listeners are removed before the references are dropped; after this, the stored views
    // could no longer be reached to detach them.
    view2131296513.setOnClickListener(null);
    view2131296513 = null;
    view2131296321.setOnClickListener(null);
    view2131296321 = null;

    // Clearing target last is what makes a second unbind fail the check above.
    this.target = null;
  }
}
