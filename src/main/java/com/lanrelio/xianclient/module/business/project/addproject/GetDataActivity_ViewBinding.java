/*
 * The constructor requires a RecyclerView with the recyclerview id in the source view and throws
 * if it is missing; unbind sets the activity's field and this binding's target reference back to
 * null.
 */
package com.lanrelio.xianclient.module.business.project.addproject;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrelio.xianclient.R;

/**
 * Binds the picker list of the layout passed as source onto the GetDataActivity field. unbind()
 * undoes it.
 */
public class GetDataActivity_ViewBinding<T extends GetDataActivity> implements Unbinder {
    public T target;

    @UiThread
    public GetDataActivity_ViewBinding(T target, View source) {
        this.target = target;
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because the first one has already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.recyclerview = null;
        this.target = null;
    }
}
