/*
 * Binds MyDiscussActivity's back button, title, list and refresh layout to its fields, and routes
 * back-button clicks through a debounced listener to the no-argument onViewClicked. unbind clears
 * the four fields and the listener, and throws if the bindings were already cleared.
 */
package com.lanrelio.xianclient.module.mine.discuss;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrelio.xianclient.R;

public class MyDiscussActivity_ViewBinding<T extends MyDiscussActivity> implements Unbinder {
    public T target;

    /**
     * The back button view, kept so unbind can remove its listener.
     */
    public View view2131296513;

    @UiThread
    public MyDiscussActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // One lookup serves both the imgBack field and the click handler, so the description names
        // both for the error raised when the id is absent.
        view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
        target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
        view2131296513 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // Like the other lookups, this fails at bind time if the id is missing or the view is not
        // a SwipeRefreshLayout.
        target.swiprefresh = Utils.findRequiredViewAsType(source, R.id.swiprefresh, "field 'swiprefresh'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.imgBack = null;
        target.textTitle = null;
        target.recyclerView = null;
        target.swiprefresh = null;

        view2131296513.setOnClickListener(null);
        view2131296513 = null;

        this.target = null;
    }
}
