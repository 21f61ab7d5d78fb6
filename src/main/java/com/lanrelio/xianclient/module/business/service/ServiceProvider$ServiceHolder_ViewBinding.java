/*
 * Connects the views of one service list row to the fields of a ServiceHolder. The constructor
 * looks up each of the thirteen views by id in the row's root view and stores it in the matching
 * holder field. unbind later sets the same fields back to null and drops the holder reference. A
 * second unbind is rejected, because target is cleared on the first call.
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
import com.lanrelio.xianclient.util.StarBar;
import com.lanrelio.xianclient.util.SwitchView;

public class ServiceProvider$ServiceHolder_ViewBinding<T extends ServiceProvider.ServiceHolder> implements Unbinder {
  /**
   * Holder being bound. It is null once unbind has run, which is how a repeated unbind is
   * detected.
   */
  public T target;

  @UiThread
  public ServiceProvider$ServiceHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing from the row layout or the view is not
    // of the given class. The quoted field name is used in that failure's message.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'imageView'", ImageView.class);
    target.serviceItemDate = Utils.findRequiredViewAsType(source, R.id.service_item_date, "field 'serviceItemDate'", TextView.class);
    target.serviceItemTime = Utils.findRequiredViewAsType(source, R.id.service_item_time, "field 'serviceItemTime'", TextView.class);
    target.serviceItemStatus = Utils.findRequiredViewAsType(source, R.id.service_item_status, "field 'serviceItemStatus'", TextView.class);
    target.serviceItemImage = Utils.findRequiredViewAsType(source, R.id.service_item_image, "field 'serviceItemImage'", ImageView.class);
    target.serviceItemCamp = Utils.findRequiredViewAsType(source, R.id.service_item_camp, "field 'serviceItemCamp'", TextView.class);
    target.serviceItemEvaluate = Utils.findRequiredViewAsType(source, R.id.service_item_evaluate, "field 'serviceItemEvaluate'", TextView.class);
    target.serviceItemRequency = Utils.findRequiredViewAsType(source, R.id.service_item_requency, "field 'serviceItemRequency'", TextView.class);
    target.starBar = Utils.findRequiredViewAsType(source, R.id.starBar, "field 'starBar'", StarBar.class);
    target.starBarText = Utils.findRequiredViewAsType(source, R.id.starBar_text, "field 'starBarText'", TextView.class);
    target.service_item_recovered_plan = Utils.findRequiredViewAsType(source, R.id.service_item_recovered_plan, "field 'service_item_recovered_plan'", TextView.class);
    target.service_item_switch = Utils.findRequiredViewAsType(source, R.id.service_item_switch, "field 'service_item_switch'", SwitchView.class);
    target.serviceItemSwitchText = Utils.findRequiredViewAsType(source, R.id.service_item_switch_text, "field 'serviceItemSwitchText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The holder is read into a local before the field is cleared, so its views can still be
    // released after this.target is null.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.serviceItemDate = null;
    target.serviceItemTime = null;
    target.serviceItemStatus = null;
    target.serviceItemImage = null;
    target.serviceItemCamp = null;
    target.serviceItemEvaluate = null;
    target.serviceItemRequency = null;
    target.starBar = null;
    target.starBarText = null;
    target.service_item_recovered_plan = null;
    target.service_item_switch = null;
    target.serviceItemSwitchText = null;
  }
}
