/*
 * Binds the four views of a disabled-people list row to DisableHolder's fields. The constructor
 * looks each one up in source and casts it to the expected type, and unbind sets the fields back
 * to null.
 */
package com.lanrelio.xianclient.module.business;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrelio.xianclient.R;

public class DisablePeopleProvider$DisableHolder_ViewBinding<T extends DisablePeopleProvider.DisableHolder> implements Unbinder {
  public T target;

  @UiThread
  public DisablePeopleProvider$DisableHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has a different type, so
    // a broken layout fails here at construction instead of on later use.
    target.imgHeader = Utils.findRequiredViewAsType(source, R.id.img_header, "field 'imgHeader'", ImageView.class);
    target.img_delete = Utils.findRequiredViewAsType(source, R.id.img_delete, "field 'img_delete'", ImageView.class);
    target.imgSelect = Utils.findRequiredViewAsType(source, R.id.img_select, "field 'imgSelect'", ImageView.class);
    target.tx_name = Utils.findRequiredViewAsType(source, R.id.tx_name, "field 'tx_name'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgHeader = null;
    target.img_delete = null;
    target.imgSelect = null;
    target.tx_name = null;

    this.target = null;
  }
}
