/*
 * Connects FileActivity's fields and click handler to the views found under a source view. The
 * constructor looks up each required id, casts it, and stores it in the target's public fields. It
 * also routes clicks on img_back and tx_more to target.onViewClicked. unbind reverses all of this
 * and may run only once after construction.
 */
package com.lanrelio.xianclient.module.business.file;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrelio.xianclient.R;

public class FileActivity_ViewBinding<T extends FileActivity> implements Unbinder {
    /**
     * Becomes null after unbind, and that null is how a second unbind is detected.
     */
    public T target;

    /**
     * These two views are kept so that unbind can detach the click listeners it added.
     */
    public View imgBackClick;
    public View txMoreClick;

    @UiThread
    public FileActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // A missing id makes the lookup throw, with the quoted description naming the field and
        // method in the message.
        view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
        target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
        imgBackClick = view;
        // DebouncingOnClickListener drops a click that follows another too quickly, so a double
        // tap on back calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
        target.txName = Utils.findRequiredViewAsType(source, R.id.tx_name, "field 'txName'", TextView.class);
        target.imgGender = Utils.findRequiredViewAsType(source, R.id.img_gender, "field 'imgGender'", ImageView.class);
        target.txPhone = Utils.findRequiredViewAsType(source, R.id.tx_phone, "field 'txPhone'", TextView.class);
        target.txKangfu = Utils.findRequiredViewAsType(source, R.id.tx_kangfu, "field 'txKangfu'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tx_more, "field 'txMore' and method 'onViewClicked'");
        target.txMore = Utils.castView(view, R.id.tx_more, "field 'txMore'", TextView.class);
        txMoreClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.llHeader = Utils.findRequiredViewAsType(source, R.id.ll_header, "field 'llHeader'", LinearLayout.class);
        target.imgHeader = Utils.findRequiredViewAsType(source, R.id.img_header, "field 'imgHeader'", ImageView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.swiprefresh = Utils.findRequiredViewAsType(source, R.id.swiprefresh, "field 'swiprefresh'", SwipeRefreshLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second call fails here instead of dereferencing the cleared views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.imgBack = null;
        target.textTitle = null;
        target.txName = null;
        target.imgGender = null;
        target.txPhone = null;
        target.txKangfu = null;
        target.txMore = null;
        target.llHeader = null;
        target.imgHeader = null;
        target.recyclerView = null;
        target.swiprefresh = null;

        // Detaching the listeners stops the views from keeping a reference to the activity after
        // unbinding.
        imgBackClick.setOnClickListener(null);
        imgBackClick = null;
        txMoreClick.setOnClickListener(null);
        txMoreClick = null;

        this.target = null;
    }
}
