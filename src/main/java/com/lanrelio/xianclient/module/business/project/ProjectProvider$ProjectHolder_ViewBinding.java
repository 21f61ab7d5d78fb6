/*
 * Connects the six view fields of a ProjectProvider.ProjectHolder to views in a row layout, and
 * clears them again when the row is unbound. The constructor looks up each field by resource id
 * and view class. unbind nulls every field and then the stored target, so a second unbind call
 * throws.
 */
package com.lanrelio.xianclient.module.business.project;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrelio.xianclient.R;

public class ProjectProvider$ProjectHolder_ViewBinding<T extends ProjectProvider.ProjectHolder> implements Unbinder {
  /**
   * Kept so that unbind can reach the same holder. It becomes null once the bindings are cleared,
   * which is the state unbind checks for.
   */
  public T target;

  @UiThread
  public ProjectProvider$ProjectHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup is required. It fails with an exception naming the field if source has no view
    // with that id, or if the view is not of the given class.
    target.imgHome = Utils.findRequiredViewAsType(source, R.id.img_home, "field 'imgHome'", ImageView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.imgProject = Utils.findRequiredViewAsType(source, R.id.img_project, "field 'imgProject'", ImageView.class);
    target.projectName = Utils.findRequiredViewAsType(source, R.id.project_name, "field 'projectName'", TextView.class);
    target.projectSpDate = Utils.findRequiredViewAsType(source, R.id.project_sp_date, "field 'projectSpDate'", TextView.class);
    target.kfjgName = Utils.findRequiredViewAsType(source, R.id.kfjg_name, "field 'kfjgName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgHome = null;
    target.status = null;
    target.imgProject = null;
    target.projectName = null;
    target.projectSpDate = null;
    target.kfjgName = null;

    this.target = null;
  }
}
