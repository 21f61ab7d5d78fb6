/*
 * Fills a TrainHolder's nine view fields from the inflated record row and clears them again.
 * TrainHolder's constructor reaches this class through ButterKnife.bind. Each lookup fails if the
 * row layout lacks the id, and the quoted field name goes into the error message.
 */
package com.lanrelio.xianclient.module.business.file.trainrecord;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrelio.xianclient.R;

public class TrainRecordProvider$TrainHolder_ViewBinding<T extends TrainRecordProvider.TrainHolder> implements Unbinder {
  public T target;

  @UiThread
  public TrainRecordProvider$TrainHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup also checks the view's type, so an id bound to the wrong widget class fails here
    // rather than at first use.
    target.txTime = Utils.findRequiredViewAsType(source, R.id.tx_time, "field 'txTime'", TextView.class);
    target.txTimeLong = Utils.findRequiredViewAsType(source, R.id.tx_time_long, "field 'txTimeLong'", TextView.class);
    target.imgProject = Utils.findRequiredViewAsType(source, R.id.img_project, "field 'imgProject'", ImageView.class);
    target.projectName = Utils.findRequiredViewAsType(source, R.id.project_name, "field 'projectName'", TextView.class);
    target.project_pc = Utils.findRequiredViewAsType(source, R.id.project_pc, "field 'project_pc'", TextView.class);
    target.tx_kfjg = Utils.findRequiredViewAsType(source, R.id.tx_kfjg, "field 'tx_kfjg'", TextView.class);
    target.project_confirm = Utils.findRequiredViewAsType(source, R.id.project_confirm, "field 'project_confirm'", TextView.class);
    target.txTeacher = Utils.findRequiredViewAsType(source, R.id.tx_teacher, "field 'txTeacher'", TextView.class);
    target.txCheckIn = Utils.findRequiredViewAsType(source, R.id.tx_checkIn, "field 'txCheckIn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws IllegalStateException instead of touching a target that is already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txTime = null;
    target.txTimeLong = null;
    target.imgProject = null;
    target.projectName = null;
    target.project_pc = null;
    target.tx_kfjg = null;
    target.project_confirm = null;
    target.txTeacher = null;
    target.txCheckIn = null;

    this.target = null;
  }
}
