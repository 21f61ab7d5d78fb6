/*
 * Fills the four view fields of a KnowledgeHolder from its item view by id, and nulls them again
 * on unbind. The constructor throws if any of the four views is missing or of the wrong type, and
 * unbind throws if it is called a second time.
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

public class KnowledgeProvider$KnowledgeHolder_ViewBinding<T extends KnowledgeProvider.KnowledgeHolder> implements Unbinder {
  public T target;

  @UiThread
  public KnowledgeProvider$KnowledgeHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.homeItemImage = Utils.findRequiredViewAsType(source, R.id.home_item_image, "field 'homeItemImage'", ImageView.class);
    target.homeItemTitle = Utils.findRequiredViewAsType(source, R.id.home_item_title, "field 'homeItemTitle'", TextView.class);
    target.homeItemFrom = Utils.findRequiredViewAsType(source, R.id.home_item_from, "field 'homeItemFrom'", TextView.class);
    target.homeItemTime = Utils.findRequiredViewAsType(source, R.id.home_item_time, "field 'homeItemTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.homeItemImage = null;
    target.homeItemTitle = null;
    target.homeItemFrom = null;
    target.homeItemTime = null;

    // Dropping target lets the holder be collected independently of this binding.
    this.target = null;
  }
}
