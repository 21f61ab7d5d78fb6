/*
 * Fills a RecoveredHolder's image and caption fields from its item view by id, and nulls them on
 * unbind. The constructor throws if either view is missing or mistyped, and unbind may run only
 * once per instance before it throws.
 */
package com.lanrelio.xianclient.module.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrelio.xianclient.R;

public class RecoveredProvider$RecoveredHolder_ViewBinding<T extends RecoveredProvider.RecoveredHolder> implements Unbinder {
  public T target;

  @UiThread
  public RecoveredProvider$RecoveredHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.evaluateRecyclerViewItemImage = Utils.findRequiredViewAsType(source, R.id.evaluate_recyclerView_item_image, "field 'evaluateRecyclerViewItemImage'", ImageView.class);
    target.valuateRecyclerViewItemText = Utils.findRequiredViewAsType(source, R.id.valuate_recyclerView_item_text, "field 'valuateRecyclerViewItemText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, where target would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.evaluateRecyclerViewItemImage = null;
    target.valuateRecyclerViewItemText = null;

    // Nulling target marks the binding as cleared for the guard above.
    this.target = null;
  }
}
