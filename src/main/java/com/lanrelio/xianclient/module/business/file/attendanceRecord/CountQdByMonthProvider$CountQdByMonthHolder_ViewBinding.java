/*
 * Looks up the six views of one month row and stores them in a CountQdByMonthHolder: the month and
 * count texts, the background layout, the expandable detail header, the divider and the inner
 * detail RecyclerView. The item layout must contain all six ids, because any missing one makes the
 * constructor throw. unbind nulls every field and then the target, so calling it a second time
 * throws.
 */
package com.lanrelio.xianclient.module.business.file.attendanceRecord;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrelio.xianclient.R;

public class CountQdByMonthProvider$CountQdByMonthHolder_ViewBinding<T extends CountQdByMonthProvider.CountQdByMonthHolder> implements Unbinder {
  public T target;

  @UiThread
  public CountQdByMonthProvider$CountQdByMonthHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.kq_month = Utils.findRequiredViewAsType(source, R.id.kq_month, "field 'kq_month'", TextView.class);
    target.kq_count = Utils.findRequiredViewAsType(source, R.id.kq_count, "field 'kq_count'", TextView.class);
    target.kq_layout_top = Utils.findRequiredViewAsType(source, R.id.kq_layout_top, "field 'kq_layout_top'", LinearLayout.class);
    target.kq_select_top_layout = Utils.findRequiredViewAsType(source, R.id.kq_select_top_layout, "field 'kq_select_top_layout'", LinearLayout.class);
    target.kq_fgx = Utils.findRequiredViewAsType(source, R.id.kq_fgx, "field 'kq_fgx'", TextView.class);
    target.recyclerview_down = Utils.findRequiredViewAsType(source, R.id.recyclerview_down, "field 'recyclerview_down'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Catches a repeated unbind, since the first call nulls target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.kq_month = null;
    target.kq_count = null;
    target.kq_layout_top = null;
    target.kq_select_top_layout = null;
    target.kq_fgx = null;
    target.recyclerview_down = null;

    this.target = null;
  }
}
