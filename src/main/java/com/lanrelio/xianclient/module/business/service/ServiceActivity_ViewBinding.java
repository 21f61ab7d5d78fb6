/*
 * Connects ServiceActivity to its layout. The constructor looks up each view by id in source,
 * casts it and stores it in the matching field of target. It installs click listeners on img_back,
 * service_text_view and selected_text_view that call onViewClicked(View), and one on tx_check that
 * calls the no-argument onViewClicked(). Those four views are kept so unbind() can detach their
 * listeners; unbind() then clears every field and works only once.
 */
package com.lanrelio.xianclient.module.business.service;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.necer.ncalendar.calendar.NCalendar;
import com.lanrelio.xianclient.R;

public class ServiceActivity_ViewBinding<T extends ServiceActivity> implements Unbinder {
  /**
   * Set to null by unbind(); that null marks the bindings as released.
   */
  public T target;

  /**
   * view2131296513 holds img_back, view2131296808 service_text_view, view2131296796
   * selected_text_view and view2131296921 tx_check, kept to detach their listeners.
   */
  public View view2131296513;

  public View view2131296808;

  public View view2131296796;

  public View view2131296921;

  @UiThread
  public ServiceActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field and method, when the layout lacks the id, so a
    // missing view fails at bind time.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view2131296513 = view;
    // DebouncingOnClickListener drops clicks that follow another in quick succession, so a double
    // tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.txWeekMonth = Utils.findRequiredViewAsType(source, R.id.tx_week_month, "field 'txWeekMonth'", TextView.class);
    target.upImage = Utils.findRequiredViewAsType(source, R.id.up_image, "field 'upImage'", ImageView.class);
    target.date7 = Utils.findRequiredViewAsType(source, R.id.date_7, "field 'date7'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ncalendar = Utils.findRequiredViewAsType(source, R.id.ncalendar, "field 'ncalendar'", NCalendar.class);
    view = Utils.findRequiredView(source, R.id.service_text_view, "field 'serviceTextView' and method 'onViewClicked'");
    target.serviceTextView = Utils.castView(view, R.id.service_text_view, "field 'serviceTextView'", TextView.class);
    view2131296808 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.selected_text_view, "field 'selectedtextview' and method 'onViewClicked'");
    target.selectedtextview = Utils.castView(view, R.id.selected_text_view, "field 'selectedtextview'", TextView.class);
    view2131296796 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_check, "field 'txCheck' and method 'onViewClicked'");
    target.txCheck = Utils.castView(view, R.id.tx_check, "field 'txCheck'", TextView.class);
    view2131296921 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // tx_check calls the no-argument overload, which starts the scan permission flow.
        target.onViewClicked();
      }
    });
    target.rlWeekMonth = Utils.findRequiredViewAsType(source, R.id.rl_week_month, "field 'rlWeekMonth'", RelativeLayout.class);
    target.swiprefresh = Utils.findRequiredViewAsType(source, R.id.swiprefresh, "field 'swiprefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgBack = null;
    target.textTitle = null;
    target.tvDate = null;
    target.txWeekMonth = null;
    target.upImage = null;
    target.date7 = null;
    target.recyclerView = null;
    target.ncalendar = null;
    target.serviceTextView = null;
    target.selectedtextview = null;
    target.txCheck = null;
    target.rlWeekMonth = null;
    target.swiprefresh = null;

    // Removing the listeners stops the views from referencing the activity after unbinding.
    view2131296513.setOnClickListener(null);
    view2131296513 = null;
    view2131296808.setOnClickListener(null);
    view2131296808 = null;
    view2131296796.setOnClickListener(null);
    view2131296796 = null;
    view2131296921.setOnClickListener(null);
    view2131296921 = null;

    this.target = null;
  }
}
