/*
 * Finds the four text views of one attendance detail row, kq_date, kq_time, kq_fs and kq_bz, and
 * stores them in a SelectQdByMonthHolder, throwing if the layout lacks any of them. unbind nulls
 * all four fields and then the target, so calling it twice throws.
 */
package com.lanrelio.xianclient.module.business.file.attendanceRecord;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrelio.xianclient.R;

public class SelectQdByMonthProvider$SelectQdByMonthHolder_ViewBinding<T extends SelectQdByMonthProvider.SelectQdByMonthHolder> implements Unbinder {
  public T target;

  @UiThread
  public SelectQdByMonthProvider$SelectQdByMonthHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.kq_date = Utils.findRequiredViewAsType(source, R.id.kq_date, "field 'kq_date'", TextView.class);
    target.kq_time = Utils.findRequiredViewAsType(source, R.id.kq_time, "field 'kq_time'", TextView.class);
    target.kq_fs = Utils.findRequiredViewAsType(source, R.id.kq_fs, "field 'kq_fs'", TextView.class);
    target.kq_bz = Utils.findRequiredViewAsType(source, R.id.kq_bz, "field 'kq_bz'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The first unbind nulls target, so this catches a second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.kq_date = null;
    target.kq_time = null;
    target.kq_fs = null;
    target.kq_bz = null;

    this.target = null;
  }
}
