/*
 * Runs the first registration step: the user enters a phone number, taps the code area so
 * LoginPresenter sends a code, then submits that code for checking together with the returned
 * message id. getYzmSuccess records the id, locks the phone field and sends a local broadcast. The
 * receiver registered in onResume turns that broadcast into a 60-second TimeCount that blocks new
 * requests. When checkYzmSuccess reports a valid code, the trimmed number goes to
 * RegisterSecondActivity and this screen closes. Several ILoginView callbacks have empty bodies
 * here.
 */
package com.lanrelio.xianclient.module.login;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.v4.content.LocalBroadcastManager;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.di.presenter.AppComponent;
import app.di.presenter.LoginComponent;
import app.base.mvp.BaseMvpActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanrelio.xianclient.R;
import com.lanrelio.xianclient.util.ExitAppUtils;
import com.lanrelio.xianclient.util.NotNull;
import com.lanrelio.yly.repository.network.entity.RegisterYzmEntity;
import com.lanrelio.yly.repository.network.entity.UserInfoEntity;

import java.util.Calendar;

public class RegisterFirstActivity extends BaseMvpActivity<ILoginView, LoginPresenter> implements ILoginView {


    /**
     * Shared with MessageLoginActivity; on this screen getYzmSuccess sends this action and the
     * receiver listens for it.
     */
    private static final String action = "android.intent.action.yanzhenma";
    /**
     * Holds the "yanzCode" extra from the last broadcast, which getYzmSuccess sets to "1".
     */
    public String actionCode;
    @BindView(R.id.et_phone)
    public EditText etPhone;
    @BindView(R.id.et_yzm)
    public EditText etYzm;
    @BindView(R.id.getcode_txt)
    public TextView getcodeTxt;
    @BindView(R.id.phonelogin_get)
    public RelativeLayout phoneloginGet;
    @BindView(R.id.btn_next_step)
    public Button btnNextStep;
    @BindView(R.id.register_back_to_login)
    public TextView registerBackToLogin;

    /**
     * Message id from the last code request; it is passed to yzmCheck and is still "" if the user
     * submits before requesting a code.
     */
    public String getCodeId = "";
    public TimeCount time;
    public LoginPresenter mPresenter;
    public LocalBroadcastManager broadcastManager;
    public BroadcastReceiver mReceiver;

    @Override
    public LoginPresenter getPresenter() {

        if (mPresenter == null) {
            LoginComponent.Builder builder = LoginComponent.builder();
            builder.appComponent(((AppComponent) getApplicationComponent()));
            mPresenter = builder.build().getPresenter();
        }
        return mPresenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_first);
        // Binding comes before timeCountClick, which needs phoneloginGet.
        ButterKnife.bind(this);

        ExitAppUtils.getInstance().addActivity(this);
        timeCountClick();
    }

    @Override
    public void onResume() {
        super.onResume();

        broadcastManager = LocalBroadcastManager.getInstance(context());
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(action);
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {

                // Each broadcast replaces time with a fresh 60 s timer ticking every second.
                actionCode = intent.getStringExtra("yanzCode");
                time = new TimeCount(60000, 1000);
                time.start();


            }
        };
        broadcastManager.registerReceiver(mReceiver, intentFilter);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Registered again by onResume, so only the screen in front starts a countdown.
        broadcastManager.unregisterReceiver(mReceiver);
    }

    @Override
    public void onDestroy() {
        // Cancels the latest timer so its callbacks stop updating views of a destroyed screen.
        if (time != null) {
            time.cancel();
        }
        super.onDestroy();
    }


    @OnClick({R.id.btn_next_step, R.id.register_back_to_login})
    public void onViewClicked(View views) {
        switch (views.getId()) {
            case R.id.btn_next_step:
                // Only emptiness is checked here; the number's format is checked when a code is
                // requested.
                if (!NotNull.isNotNull(etPhone.getText().toString().trim())) {
                    showShortToast("请输入手机号码");
                } else if (!(NotNull.isNotNull(etYzm.getText().toString().trim()))) {
                    showShortToast("请输入验证码");
                } else {
                    // Sends the code and message id to the presenter; a valid result arrives in
                    // checkYzmSuccess.
                    getPresenter().yzmCheck(etYzm.getText().toString().trim(),getCodeId);
                }
                break;
            case R.id.register_back_to_login:
                finish();
                break;
        }
    }

    @Override
    public void loginSuccess(String phone, String pwd, UserInfoEntity userInfoEntity) {

    }

    @Override
    public void messageLoginSuccess(String phone, UserInfoEntity userInfoEntity) {

    }

    @Override
    public void getYzmSuccess(RegisterYzmEntity registerYzmEntity) {
        getCodeId = registerYzmEntity.getMsg_id();
        etPhone.setEnabled(false);
        Intent intent = new Intent(action);
        intent.putExtra("yanzCode", "1");
        LocalBroadcastManager.getInstance(context()).sendBroadcast(intent);
    }


    @Override
    public void checkYzmSuccess(String result) {

        Intent intent = new Intent();
        // getYzmSuccess disabled this field, so it still holds the number the code was requested
        // for.
        intent.putExtra("phoneNo",etPhone.getText().toString().trim());
        intent.setClass(context(),RegisterSecondActivity.class);
        startActivity(intent);
        // Finishing means Back from RegisterSecondActivity skips this step.
        finish();

    }

    @Override
    public void forceToReLogin(String errorMsg) {

    }


    @Override
    public void showaddAliasToJPush(String s) {

    }

    @Override
    public void showErrorMessage(@NonNull String message) {
        showLongToast(message);
    }

    @Override
    public void showLoadingView() {
        showProgressDialog(null, "加载中。。。", null);

    }

    @Override
    public void hideLoadingView() {
        dismissProgressDialog();
    }


    public class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {// 计时完毕时触发
            // Gravity is reset on both views at finish and on each tick, keeping the text centred
            // as its length changes.
            phoneloginGet.setGravity(Gravity.CENTER);

            getcodeTxt.setText("重新获取");
            getcodeTxt.setGravity(Gravity.CENTER);

            phoneloginGet.setClickable(true);

            getcodeTxt.setTextColor(Color.parseColor("#aaaaaa"));
            Drawable drawable = getResources().getDrawable(R.drawable.getcode_shape_normal);
            phoneloginGet.setBackground(drawable);


        }

        @Override
        public void onTick(long millisUntilFinished) {// 计时过程显示
            // Clickability is turned off on each tick to block a new request for the whole count;
            // 45 300 ms left shows "45秒" by integer division.
            phoneloginGet.setClickable(false);
            phoneloginGet.setGravity(Gravity.CENTER);
            getcodeTxt.setText(millisUntilFinished / 1000 + "秒");
            getcodeTxt.setGravity(Gravity.CENTER);
            getcodeTxt.setTextColor(Color.parseColor("#ff0000"));
            Drawable drawable = getResources().getDrawable(R.drawable.getcode_shape);
            phoneloginGet.setBackground(drawable);
        }
    }

    public void timeCountClick() {
        // Registering the listener marks the layout clickable, so this runs in onCreate before any
        // countdown can turn that off.
        phoneloginGet.setOnClickListener(new forbidClickListener() {

            @Override
            public void onNoDoubleClick(View v) {

                if (!NotNull.isNotNull(etPhone.getText().toString().trim())) {
                    showShortToast("请输入手机号码");
                } else if (!etPhone.getText().toString().trim().matches("[1][3456789]\\d{9}")) {
                    showShortToast("手机号码格式有误");
                } else {
                    // This screen calls getYzm rather than getNewYzm; success returns through
                    // getYzmSuccess.
                    getPresenter().getYzm(etPhone.getText().toString().trim());
                }

            }
        });
    }

    public abstract class forbidClickListener implements View.OnClickListener {
        public final static int MIN_CLICK_TIME = 1000;//1000是1秒
        public long lastTime = 0;

        @Override
        public void onClick(View v) {
            long currentTime = Calendar.getInstance().getTimeInMillis();
            // Accepts a tap only when more than 1 000 ms have passed since the last accepted one;
            // lastTime starts at 0, so the first tap always passes.
            if (currentTime - lastTime > MIN_CLICK_TIME) {
                lastTime = currentTime;
                onNoDoubleClick(v);
            }
        }

        public abstract void onNoDoubleClick(View v);
    }
}
