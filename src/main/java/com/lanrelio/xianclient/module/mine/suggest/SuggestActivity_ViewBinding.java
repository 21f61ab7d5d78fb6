/*
 * Connects SuggestActivity's view fields to the views with matching ids in a layout, and routes
 * taps on five views to the activity's onViewClicked. The constructor assigns the fields one id at
 * a time, and for the five clickable views it also keeps the view in its own field and attaches a
 * forwarding listener. unbind reverses this: it nulls the activity's fields, detaches and forgets
 * the five listeners, and clears target, so it can run only once per binding.
 */
package com.lanrelio.xianclient.module.mine.suggest;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrelio.xianclient.R;

public class SuggestActivity_ViewBinding<T extends SuggestActivity> implements Unbinder {
    /**
     * The activity whose fields are filled. It is non-null from construction until unbind, and its
     * null value is what marks the binding as cleared.
     */
    public T target;

    /**
     * One field per clickable view, kept so unbind can remove its listener: view2131296316 is
     * btn_commit, view2131296593 ll_zixun, view2131296592 ll_suggest, view2131296590 ll_other,
     * view2131296513 img_back.
     */
    public View view2131296316;
    public View view2131296593;
    public View view2131296592;
    public View view2131296590;
    public View view2131296513;

    @UiThread
    public SuggestActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // A clickable view is first looked up as a plain View so the same object can be both cast
        // into the typed field and stored for unbind. The quoted text names the field and method
        // in the failure message.
        view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
        target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
        view2131296513 = view;
        // The debouncing listener suppresses rapid repeat taps, then hands the tapped view to
        // onViewClicked, which branches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without a click handler are looked up and cast in one call and are not kept in
        // this class.
        target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
        target.txSuggestTitle = Utils.findRequiredViewAsType(source, R.id.tx_suggest_title, "field 'txSuggestTitle'", TextView.class);
        target.txZixun = Utils.findRequiredViewAsType(source, R.id.tx_zixun, "field 'txZixun'", TextView.class);
        target.imgZixun = Utils.findRequiredViewAsType(source, R.id.img_zixun, "field 'imgZixun'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_zixun, "field 'llZixun' and method 'onViewClicked'");
        target.llZixun = Utils.castView(view, R.id.ll_zixun, "field 'llZixun'", LinearLayout.class);
        view2131296593 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.txSuggest = Utils.findRequiredViewAsType(source, R.id.tx_suggest, "field 'txSuggest'", TextView.class);
        target.imgSuggest = Utils.findRequiredViewAsType(source, R.id.img_suggest, "field 'imgSuggest'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_suggest, "field 'llSuggest' and method 'onViewClicked'");
        target.llSuggest = Utils.castView(view, R.id.ll_suggest, "field 'llSuggest'", LinearLayout.class);
        view2131296592 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.txOther = Utils.findRequiredViewAsType(source, R.id.tx_other, "field 'txOther'", TextView.class);
        target.imgOther = Utils.findRequiredViewAsType(source, R.id.img_other, "field 'imgOther'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_other, "field 'llOther' and method 'onViewClicked'");
        target.llOther = Utils.castView(view, R.id.ll_other, "field 'llOther'", LinearLayout.class);
        view2131296590 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.edContent = Utils.findRequiredViewAsType(source, R.id.ed_content, "field 'edContent'", EditText.class);
        target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
        target.edMail = Utils.findRequiredViewAsType(source, R.id.ed_mail, "field 'edMail'", EditText.class);
        target.llMail = Utils.findRequiredViewAsType(source, R.id.ll_mail, "field 'llMail'", LinearLayout.class);
        target.edQQ = Utils.findRequiredViewAsType(source, R.id.ed_QQ, "field 'edQQ'", EditText.class);
        target.llQQ = Utils.findRequiredViewAsType(source, R.id.ll_QQ, "field 'llQQ'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
        target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
        view2131296316 = view;
        // The commit button gets the same forwarding listener as the other four views, so all five
        // taps share one handler in the activity.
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
        // A second unbind finds target already null and throws instead of touching the nulled view
        // fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.imgBack = null;
        target.textTitle = null;
        target.txSuggestTitle = null;
        target.txZixun = null;
        target.imgZixun = null;
        target.llZixun = null;
        target.txSuggest = null;
        target.imgSuggest = null;
        target.llSuggest = null;
        target.txOther = null;
        target.imgOther = null;
        target.llOther = null;
        target.edContent = null;
        target.llContent = null;
        target.edMail = null;
        target.llMail = null;
        target.edQQ = null;
        target.llQQ = null;
        target.btnCommit = null;

        // Each listener captures the final target, so removing it drops the view's reference back
        // to the activity.
        view2131296316.setOnClickListener(null);
        view2131296316 = null;
        view2131296593.setOnClickListener(null);
        view2131296593 = null;
        view2131296592.setOnClickListener(null);
        view2131296592 = null;
        view2131296590.setOnClickListener(null);
        view2131296590 = null;
        view2131296513.setOnClickListener(null);
        view2131296513 = null;

        // Cleared last so that any later unbind call fails the check above.
        this.target = null;
    }
}
