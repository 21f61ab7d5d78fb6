/*
 * Binds the five TextView fields of MessageProvider.MessageHolder from an item view and clears
 * them in unbind. Each lookup uses findRequiredViewAsType, so a missing id, or a view that is not
 * a TextView, fails at bind time with the field named in the message. unbind checks target first;
 * once it has run, target is null and a second call throws IllegalStateException.
 */
package com.lanrelio.xianclient.module.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrelio.xianclient.R;

public class MessageProvider$MessageHolder_ViewBinding<T extends MessageProvider.MessageHolder> implements Unbinder {
  public T target;

  @UiThread
  public MessageProvider$MessageHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.txType = Utils.findRequiredViewAsType(source, R.id.tx_type, "field 'txType'", TextView.class);
    target.txTitle = Utils.findRequiredViewAsType(source, R.id.tx_title, "field 'txTitle'", TextView.class);
    target.txContent = Utils.findRequiredViewAsType(source, R.id.tx_content, "field 'txContent'", TextView.class);
    target.txDate = Utils.findRequiredViewAsType(source, R.id.tx_date, "field 'txDate'", TextView.class);
    target.point = Utils.findRequiredViewAsType(source, R.id.point, "field 'point'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txType = null;
    target.txTitle = null;
    target.txContent = null;
    target.txDate = null;
    target.point = null;

    this.target = null;
  }
}
