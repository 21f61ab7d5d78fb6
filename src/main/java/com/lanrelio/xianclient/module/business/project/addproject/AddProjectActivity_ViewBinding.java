/*
 * Looks up each view that the AddProjectActivity layout requires, by id, and stores it in the
 * matching field of the target activity. It also wires five views (back image, project row, assess
 * row, kf row and commit button) to the target's single onViewClicked handler through debouncing
 * click listeners. Those clickable views are kept in this binding's own fields so unbind can
 * detach their listeners later. Every lookup is required, so the constructor needs a source view
 * that already holds the whole layout. unbind reverses the work once and throws if it is called
 * again.
 */
package com.lanrelio.xianclient.module.business.project.addproject;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrelio.xianclient.R;

public class AddProjectActivity_ViewBinding<T extends AddProjectActivity> implements Unbinder {
    /**
     * Set to null at the end of unbind; a null value marks the bindings as cleared and makes a
     * second unbind throw.
     */
    public T target;
    /**
     * Back image view, held so unbind can remove its click listener; viewTarget1 to viewTarget4 do
     * the same for the project row, assess row, kf row and commit button, in that order.
     */
    public View viewTarget;
    public View viewTarget1;
    public View viewTarget2;
    public View viewTarget3;
    public View viewTarget4;

    @UiThread
    public AddProjectActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // Clickable views are fetched as plain View first so the same reference can be cast into
        // the field and also given a listener; every listener forwards the clicked view, so
        // onViewClicked must tell the five sources apart by id.
        view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
        target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
        viewTarget = view;
        // DebouncingOnClickListener ignores further clicks on any debounced view until the main
        // thread runs its posted re-enable, so a rapid double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
        target.projectTitle = Utils.findRequiredViewAsType(source, R.id.project_title, "field 'projectTitle'", TextView.class);
        target.txProject = Utils.findRequiredViewAsType(source, R.id.tx_project, "field 'txProject'", TextView.class);
        target.imgProject = Utils.findRequiredViewAsType(source, R.id.img_project, "field 'imgProject'", ImageView.class);
        target.txAssess = Utils.findRequiredViewAsType(source, R.id.tx_assess, "field 'txAssess'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_project, "field 'rlProject' and method 'onViewClicked'");
        target.rlProject = Utils.castView(view, R.id.rl_project, "field 'rlProject'", RelativeLayout.class);
        viewTarget1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.assessTitle = Utils.findRequiredViewAsType(source, R.id.assess_title, "field 'assessTitle'", TextView.class);
        target.imgAssess = Utils.findRequiredViewAsType(source, R.id.img_assess, "field 'imgAssess'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_assess, "field 'rlAssess' and method 'onViewClicked'");
        target.rlAssess = Utils.castView(view, R.id.rl_assess, "field 'rlAssess'", RelativeLayout.class);
        viewTarget2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.kfTitle = Utils.findRequiredViewAsType(source, R.id.kf_title, "field 'kfTitle'", TextView.class);
        target.txKf = Utils.findRequiredViewAsType(source, R.id.tx_kf, "field 'txKf'", TextView.class);
        target.imgKf = Utils.findRequiredViewAsType(source, R.id.img_kf, "field 'imgKf'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_kf, "field 'rlKf' and method 'onViewClicked'");
        target.rlKf = Utils.castView(view, R.id.rl_kf, "field 'rlKf'", RelativeLayout.class);
        viewTarget3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.edContent = Utils.findRequiredViewAsType(source, R.id.ed_content, "field 'edContent'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
        target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
        viewTarget4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Guards against a second unbind, because the first call nulls this.target as its last
        // step.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // After unbind, activity code that touches these fields sees null rather than a detached
        // view.
        target.recyclerView = null;
        target.imgBack = null;
        target.textTitle = null;
        target.projectTitle = null;
        target.txProject = null;
        target.imgProject = null;
        target.txAssess = null;
        target.rlProject = null;
        target.assessTitle = null;
        target.imgAssess = null;
        target.rlAssess = null;
        target.kfTitle = null;
        target.txKf = null;
        target.imgKf = null;
        target.rlKf = null;
        target.edContent = null;
        target.btnCommit = null;

        // Listeners are removed before the references are dropped, because each anonymous listener
        // captures target.
        viewTarget.setOnClickListener(null);
        viewTarget = null;
        viewTarget1.setOnClickListener(null);
        viewTarget1 = null;
        viewTarget2.setOnClickListener(null);
        viewTarget2 = null;
        viewTarget3.setOnClickListener(null);
        viewTarget3 = null;
        viewTarget4.setOnClickListener(null);
        viewTarget4 = null;

        // Cleared last, so the guard above trips only after every earlier step has run.
        this.target = null;
    }
}
