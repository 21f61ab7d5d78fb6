/*
 * Looks up the three TextViews of one apply_record_item row and assigns them to
 * ApplyRecordHolder's public fields. unbind clears those fields and throws IllegalStateException
 * if it is called again after the first time.
 */
package com.lanrelio.xianclient.module.business.file;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrelio.xianclient.R;

public class ApplyRecordProvider$ApplyRecordHolder_ViewBinding<T extends ApplyRecordProvider.ApplyRecordHolder> implements Unbinder {
  public T target;

  @UiThread
  public ApplyRecordProvider$ApplyRecordHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the row lacks the id or the view is not a TextView, with the field
    // name in the message.
    target.txAssessDate = Utils.findRequiredViewAsType(source, R.id.tx_assess_date, "field 'txAssessDate'", TextView.class);
    target.txAssessResult = Utils.findRequiredViewAsType(source, R.id.tx_assess_result, "field 'txAssessResult'", TextView.class);
    target.txKfPlan = Utils.findRequiredViewAsType(source, R.id.tx_kf_plan, "field 'txKfPlan'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txAssessDate = null;
    target.txAssessResult = null;
    target.txKfPlan = null;

    this.target = null;
  }
}
