/*
 * Connects AttendanceRecordActivity's annotated view fields to views looked up in the source view,
 * and routes clicks on the back button to the activity's Finish method. The constructor does every
 * lookup at once and throws if any required view is missing. unbind reverses each assignment and
 * may run only once.
 */
package com.lanrelio.xianclient.module.business.file.attendanceRecord;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrelio.xianclient.R;

public class AttendanceRecordActivity_ViewBinding<T extends AttendanceRecordActivity> implements Unbinder {
  public T target;

  /**
   * Kept so that unbind can remove the click listener from the back button.
   */
  public View view2131296513;

  @UiThread
  public AttendanceRecordActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'Finish'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view2131296513 = view;
    // ButterKnife's debouncing listener ignores clicks that arrive too close together, so a double
    // tap calls Finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Finish();
      }
    });
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.jg_name = Utils.findRequiredViewAsType(source, R.id.jg_name, "field 'jg_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The first unbind nulls target, so a second call ends up here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgBack = null;
    target.textTitle = null;
    target.recyclerView = null;
    target.jg_name = null;

    view2131296513.setOnClickListener(null);
    view2131296513 = null;

    this.target = null;
  }
}
