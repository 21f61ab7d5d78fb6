/*
 * Fills the seven view fields of a MyDiscussHolder from one inflated item row. It is created
 * through ButterKnife.bind in the holder's constructor, once per holder, so the lookups happen
 * when a holder is made rather than on every rebind. It registers no listeners, so unbind only
 * nulls the fields and then throws on a second call.
 */
package com.lanrelio.xianclient.module.mine.discuss;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrelio.xianclient.R;
import com.lanrelio.xianclient.util.StarBar;

public class MyDiscussProvider$MyDiscussHolder_ViewBinding<T extends MyDiscussProvider.MyDiscussHolder> implements Unbinder {
  public T target;

  @UiThread
  public MyDiscussProvider$MyDiscussHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws when the holder is created if my_discuss_item lacks the id or the view
    // has a different type, for example if starBar is not a StarBar.
    target.dialogItemName = Utils.findRequiredViewAsType(source, R.id.dialog_item_name, "field 'dialogItemName'", TextView.class);
    target.dialogItemSexImage = Utils.findRequiredViewAsType(source, R.id.dialog_item_sex_image, "field 'dialogItemSexImage'", ImageView.class);
    target.starBar = Utils.findRequiredViewAsType(source, R.id.starBar, "field 'starBar'", StarBar.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relativeLayout, "field 'relativeLayout'", RelativeLayout.class);
    target.dialogItemTime = Utils.findRequiredViewAsType(source, R.id.dialog_item_time, "field 'dialogItemTime'", TextView.class);
    target.dialogItemNeirong = Utils.findRequiredViewAsType(source, R.id.dialog_item_neirong, "field 'dialogItemNeirong'", TextView.class);
    target.relativeLayout2 = Utils.findRequiredViewAsType(source, R.id.relativeLayout2, "field 'relativeLayout2'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.dialogItemName = null;
    target.dialogItemSexImage = null;
    target.starBar = null;
    target.relativeLayout = null;
    target.dialogItemTime = null;
    target.dialogItemNeirong = null;
    target.relativeLayout2 = null;

    this.target = null;
  }
}
