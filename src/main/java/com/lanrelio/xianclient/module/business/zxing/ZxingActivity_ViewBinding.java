/*
 * Wires ZxingActivity's views from a layout. The constructor looks up tx_light into txLight and
 * puts click listeners on img_back and linear1, both calling onViewClicked(View). unbind()
 * reverses this by clearing the field and listeners and dropping the target.
 */
package com.lanrelio.xianclient.module.business.zxing;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrelio.xianclient.R;

public class ZxingActivity_ViewBinding<T extends ZxingActivity> implements Unbinder {
  public T target;

  public View view2131296573;

  public View view2131296513;

  @UiThread
  public ZxingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The findRequired calls fail if the bound layout lacks the id, so that layout must contain
    // tx_light, img_back and linear1.
    target.txLight = Utils.findRequiredViewAsType(source, R.id.tx_light, "field 'txLight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    view2131296513 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear1, "method 'onViewClicked'");
    view2131296573 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind() call throws, since target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txLight = null;

    view2131296513.setOnClickListener(null);
    view2131296513 = null;
    view2131296573.setOnClickListener(null);
    view2131296573 = null;

    this.target = null;
  }
}
