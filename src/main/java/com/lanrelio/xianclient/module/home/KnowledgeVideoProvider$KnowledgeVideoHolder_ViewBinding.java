/*
 * Fills a KnowledgeVideoHolder's player and title fields from its item view by id, and nulls them
 * on unbind. The constructor throws if either view is missing or of the wrong type, and a second
 * unbind throws IllegalStateException.
 */
package com.lanrelio.xianclient.module.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrelio.xianclient.R;
import com.lanrelio.xianclient.util.SampleCoverVideo;

public class KnowledgeVideoProvider$KnowledgeVideoHolder_ViewBinding<T extends KnowledgeVideoProvider.KnowledgeVideoHolder> implements Unbinder {
  public T target;

  @UiThread
  public KnowledgeVideoProvider$KnowledgeVideoHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.detailPlayer = Utils.findRequiredViewAsType(source, R.id.detail_player, "field 'detailPlayer'", SampleCoverVideo.class);
    target.videoRecyclerViewItemText = Utils.findRequiredViewAsType(source, R.id.video_recyclerView_item_text, "field 'videoRecyclerViewItemText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind throws here because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.detailPlayer = null;
    target.videoRecyclerViewItemText = null;

    // Cleared last, after both holder fields, so the guard only trips after a complete unbind.
    this.target = null;
  }
}
