/*
 * Binds the six views of one comment row into a CommentHolder: the constructor finds each id in
 * the row view, checks its class and stores it, and unbind nulls them again. None of these views
 * gets a listener, so unbind has nothing to detach.
 */
package com.lanrelio.xianclient.module.business.service;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrelio.xianclient.R;
import com.lanrelio.xianclient.util.TouchStarBar;

public class CommentProvider$CommentHolder_ViewBinding<T extends CommentProvider.CommentHolder> implements Unbinder {
  public T target;

  /**
   * Utils throws if the row layout lacks one of these ids or holds a different class under it, for
   * example a starBar view that is not a TouchStarBar.
   */
  @UiThread
  public CommentProvider$CommentHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.commentItemImage = Utils.findRequiredViewAsType(source, R.id.comment_item_image, "field 'commentItemImage'", ImageView.class);
    target.commentItemCamp = Utils.findRequiredViewAsType(source, R.id.comment_item_camp, "field 'commentItemCamp'", TextView.class);
    target.commentItemTime = Utils.findRequiredViewAsType(source, R.id.comment_item_time, "field 'commentItemTime'", TextView.class);
    target.commentItemDate = Utils.findRequiredViewAsType(source, R.id.comment_item_date, "field 'commentItemDate'", TextView.class);
    target.starBar = Utils.findRequiredViewAsType(source, R.id.starBar, "field 'starBar'", TouchStarBar.class);
    target.comment_item_text = Utils.findRequiredViewAsType(source, R.id.comment_item_text, "field 'comment_item_text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here, since target was set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.commentItemImage = null;
    target.commentItemCamp = null;
    target.commentItemTime = null;
    target.commentItemDate = null;
    target.starBar = null;
    target.comment_item_text = null;

    this.target = null;
  }
}
