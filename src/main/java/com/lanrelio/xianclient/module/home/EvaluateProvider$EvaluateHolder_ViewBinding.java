/*
 * ButterKnife binding for EvaluateHolder. The constructor looks up the image view and the text
 * view by id in source and assigns them to the holder's fields. findRequiredViewAsType fails if a
 * view is missing or has the wrong type, and its message names the field. unbind clears both
 * fields and then the target.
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

public class EvaluateProvider$EvaluateHolder_ViewBinding<T extends EvaluateProvider.EvaluateHolder> implements Unbinder {
  public T target;

  @UiThread
  public EvaluateProvider$EvaluateHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.evaluateRecyclerViewItemImage = Utils.findRequiredViewAsType(source, R.id.evaluate_recyclerView_item_image, "field 'evaluateRecyclerViewItemImage'", ImageView.class);
    target.valuateRecyclerViewItemText = Utils.findRequiredViewAsType(source, R.id.valuate_recyclerView_item_text, "field 'valuateRecyclerViewItemText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is set to null at the end of unbind, so a second unbind on the same binding throws
    // here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.evaluateRecyclerViewItemImage = null;
    target.valuateRecyclerViewItemText = null;

    this.target = null;
  }
}
