/*
 * Runs the settings screen: it shows the app version and opens the password screen or a web view
 * on click. Logout asks for confirmation and then posts CloseEvent("close") and finishes. The
 * activity registers with the default EventBus in onCreate and unregisters in onDestroy. While it
 * is registered, a HomeEvent whose message is "finish" closes it.
 */
package com.lanrelio.xianclient.module.mine.setting;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.client.core.ApiConfig;
import app.base.mvp.BaseAppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanrelio.xianclient.R;
import com.lanrelio.xianclient.WebViewActivity;
import com.lanrelio.xianclient.eventbus.CloseEvent;
import com.lanrelio.xianclient.eventbus.HomeEvent;
import com.lanrelio.xianclient.module.mine.modify.ModifyPwdActivity;
import com.lanrelio.xianclient.util.ExitAppUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SettingActivity extends BaseAppCompatActivity {

    @BindView(R.id.img_back)
    public ImageView imgBack;
    @BindView(R.id.text_title)
    public TextView textTitle;
    @BindView(R.id.rl_modify)
    public RelativeLayout rlModify;
    @BindView(R.id.tx_number)
    public TextView txNumber;
    @BindView(R.id.rl_number)
    public RelativeLayout rlNumber;
    @BindView(R.id.rl_about)
    public RelativeLayout rlAbout;
    @BindView(R.id.tx_logout)
    public TextView tx_logout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);
        ExitAppUtils.getInstance().addActivity(this);
        // Paired with the unregister in onDestroy; without that, the bus would keep delivering to,
        // and referencing, a destroyed activity.
        EventBus.getDefault().register(this);
        textTitle.setText("设置");
        imgBack.setVisibility(View.VISIBLE);
        txNumber.setText("版本号:"+ ApiConfig.getVersionName());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * MAIN delivery runs finish on the UI thread whichever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(HomeEvent message) {
        // Putting the constant first means a HomeEvent with a null message is ignored rather than
        // throwing.
        if ("finish".equals(message.getMessage())) {
            finish();
        }
    }

    @OnClick({R.id.img_back, R.id.rl_modify, R.id.rl_about, R.id.tx_logout})
    public void onViewClicked(View view) {
        // One variable is reused by the two cases that start another activity.
        Intent intent;
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.rl_modify:
                intent = new Intent(SettingActivity.this, ModifyPwdActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_about:
                intent = new Intent(SettingActivity.this, WebViewActivity.class);
                startActivity(intent);
                break;
            case R.id.tx_logout:
                // The dialog is created first so that both buttons can be set before show.
                AlertDialog dialog = new AlertDialog.Builder(this).create();
                dialog.setTitle("退出？");
                dialog.setMessage("确定退出？");
                // The empty handler leaves only the dialog's own dismissal on button click.
                dialog.setButton(AlertDialog.BUTTON_NEGATIVE, "取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                    }
                });
                dialog.setButton(AlertDialog.BUTTON_POSITIVE, "确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Posting happens before finish, as on the password screen, so listeners
                        // react while this screen is still alive.
                        EventBus.getDefault().post(new CloseEvent("close"));
                        finish();
                    }
                });
                dialog.show();
                // getButton is called after show because the dialog's button views do not exist
                // until it has been shown.
                dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.blue));
                break;

        }
    }
}
