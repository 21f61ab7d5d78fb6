/*
 * Wires RegisterSecondActivity to its layout: the constructor finds each view by id in the given
 * root, casts it, stores it in the activity's fields, and routes clicks on the register button,
 * back link, birth-date field and sex field to onViewClicked. The four clickable views are also
 * kept here so unbind can remove their listeners. unbind clears every field it set and must run at
 * most once, after the constructor.
 */
package com.lanrelio.xianclient.module.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrelio.xianclient.R;

public class RegisterSecondActivity_ViewBinding<T extends RegisterSecondActivity> implements Unbinder {
    /**
     * Activity being bound; set to null by unbind, which is how a second unbind is detected.
     */
    public T target;

    /**
     * The btn_register view, kept so unbind can detach its click listener.
     */
    public View view2131296319;

    /**
     * The register_back_to_login view, kept for unbind.
     */
    public View view2131296730;

    /**
     * The et_age view, kept for unbind.
     */
    public View view2131296393;

    /**
     * The et_sex view, kept for unbind.
     */
    public View view2131296397;

    @UiThread
    public RegisterSecondActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
        target.etSurePassword = Utils.findRequiredViewAsType(source, R.id.et_sure_password, "field 'etSurePassword'", EditText.class);
        // Reused for each clickable view: found once, cast into the field, stored and given a
        // listener.
        View view;
        // findRequiredView fails if the id is absent from the layout, so a layout missing any of
        // these views breaks construction rather than leaving a null field.
        view = Utils.findRequiredView(source, R.id.btn_register, "field 'btnRegister' and method 'onViewClicked'");
        target.btnRegister = Utils.castView(view, R.id.btn_register, "field 'btnRegister'", Button.class);
        view2131296319 = view;
        // The debouncing listener suppresses rapid repeat clicks, so a double tap on register does
        // not fire userRegister twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.register_back_to_login, "field 'registerBackToLogin' and method 'onViewClicked'");
        target.registerBackToLogin = Utils.castView(view, R.id.register_back_to_login, "field 'registerBackToLogin'", TextView.class);
        view2131296730 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.imageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'imageView'", ImageView.class);
        target.imageViewLeft = Utils.findRequiredViewAsType(source, R.id.image_view_left, "field 'imageViewLeft'", ImageView.class);
        // Stored as a plain View with no cast, matching the field's type.
        target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
        target.imageViewRight = Utils.findRequiredViewAsType(source, R.id.image_view_right, "field 'imageViewRight'", ImageView.class);
        target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relativeLayout, "field 'relativeLayout'", RelativeLayout.class);
        target.llLogin = Utils.findRequiredViewAsType(source, R.id.ll_login, "field 'llLogin'", LinearLayout.class);
        target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        view = Utils.findRequiredView(source, R.id.et_age, "field 'etAge' and method 'onViewClicked'");
        target.etAge = Utils.castView(view, R.id.et_age, "field 'etAge'", TextView.class);
        view2131296393 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.et_sex, "field 'etSex' and method 'onViewClicked'");
        target.etSex = Utils.castView(view, R.id.et_sex, "field 'etSex'", TextView.class);
        view2131296397 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and throws instead of dereferencing cleared
        // views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.etPassword = null;
        target.etSurePassword = null;
        target.btnRegister = null;
        target.registerBackToLogin = null;
        target.imageView = null;
        target.imageViewLeft = null;
        target.view = null;
        target.imageViewRight = null;
        target.relativeLayout = null;
        target.llLogin = null;
        target.text = null;
        target.etName = null;
        target.etAge = null;
        target.etSex = null;

        // Removing the listeners matters because each anonymous listener captures target; leaving
        // them would keep the activity reachable through its views.
        view2131296319.setOnClickListener(null);
        view2131296319 = null;
        view2131296730.setOnClickListener(null);
        view2131296730 = null;
        view2131296393.setOnClickListener(null);
        view2131296393 = null;
        view2131296397.setOnClickListener(null);
        view2131296397 = null;
        this.target = null;
    }
}
