/*
 * Single-button dialog built from R.layout.dialog_base. The constructor inflates the layout and
 * stores the title, tips and listener. onCreate sets the content view, binds the views with
 * ButterKnife and fills in the texts. A tap on the button notifies the listener and dismisses the
 * dialog. The view fields stay null until onCreate runs, which happens when the dialog is first
 * created or shown.
 */
package com.lanrelio.xianclient.util;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanrelio.xianclient.R;

public class BaseDialog extends Dialog{

    public Context mContext;
    public View layout;
    public OnCloseListener listener;
    public int bg;
    public String title;
    public String tips;

    @BindView(R.id.image_view)
    public ImageView image_view;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.tv_tips)
    public TextView tv_tips;
    @BindView(R.id.tv_button)
    public TextView tv_button;

    /**
     * Called when the button is tapped. clickButton always passes confirm as false.
     */
    public interface OnCloseListener{
        void onClick(Dialog dialog, boolean confirm);
    }

    public BaseDialog(Context context, int theme, OnCloseListener listener,int bg ,String title,String tips) {
        super(context, theme);
        this.mContext = context;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated once with no parent, and onCreate later sets it as the dialog's content view.
        layout = inflater.inflate(R.layout.dialog_base, null);
        this.listener = listener;
        this.bg = bg;
        this.title = title;
        this.tips = tips;
    }

    /**
     * Same as the other constructor, except that bg keeps its default of 0.
     */
    public BaseDialog(Context context, int theme, OnCloseListener listener ,String title,String tips) {
        super(context, theme);
        this.mContext = context;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layout = inflater.inflate(R.layout.dialog_base, null);
        this.listener = listener;
        this.title = title;
        this.tips = tips;
    }

    /**
     * Reached through the binding's click listener. The dialog is dismissed whether or not a
     * listener is set, after the listener has run.
     */
    @OnClick(R.id.tv_button)
    public void clickButton(View view){
        if (view.getId() == R.id.tv_button){
            if (listener != null)
                listener.onClick(this,false);
        }
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layout);
        setCanceledOnTouchOutside(true);
        // Binding must come after setContentView, because the views are looked up in the content
        // that was just set. Reading tv_title before this point would fail.
        ButterKnife.bind(this);
        tv_title.setText(title);
        // Null or empty tips leave the layout's own tips text unchanged, while the title is set
        // even when it is null.
        if (!TextUtils.isEmpty(tips)){
            tv_tips.setText(tips);
        }
    }
}
