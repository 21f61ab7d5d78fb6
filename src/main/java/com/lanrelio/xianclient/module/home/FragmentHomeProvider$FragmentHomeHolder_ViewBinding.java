/*
 * Binds the four views of one home list row to a FragmentHomeHolder and later releases them: the
 * constructor looks each view up by id under the row's root, and unbind nulls the same four
 * fields.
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

public class FragmentHomeProvider$FragmentHomeHolder_ViewBinding<T extends FragmentHomeProvider.FragmentHomeHolder> implements Unbinder {
  public T target;

  @UiThread
  public FragmentHomeProvider$FragmentHomeHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if the id is missing under source or the view is not an ImageView; the quoted text
    // names the field in that error.
    target.homeItemImage = Utils.findRequiredViewAsType(source, R.id.home_item_image, "field 'homeItemImage'", ImageView.class);
    target.homeItemTitle = Utils.findRequiredViewAsType(source, R.id.home_item_title, "field 'homeItemTitle'", TextView.class);
    target.homeItemFrom = Utils.findRequiredViewAsType(source, R.id.home_item_from, "field 'homeItemFrom'", TextView.class);
    target.homeItemTime = Utils.findRequiredViewAsType(source, R.id.home_item_time, "field 'homeItemTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the last step clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    

    target.homeItemImage = null;
    target.homeItemTitle = null;
    target.homeItemFrom = null;
    target.homeItemTime = null;

    this.target = null;
  }
}
