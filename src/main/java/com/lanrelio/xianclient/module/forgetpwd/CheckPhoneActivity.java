/*
 * Checks that the user owns a phone number before the password reset step. Tapping phonelogin_get
 * validates the number and asks the presenter for a code. The getCode callback stores the returned
 * message id, locks the phone field and sends a local broadcast; the receiver registered in
 * onResume answers by starting a 60-second TimeCount, which blocks the button while it runs.
 * Tapping btn_check_phone sends the typed code with that message id to yzmCheck, and
 * checkYzmSuccess opens ForgetPwdActivity with the stored number. The receiver exists only between
 * onResume and onPause, so a countdown starts only while the screen is in front.
 */
package com.lanrelio.xianclient.module.forgetpwd;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.base.mvp.BaseMvpActivity;
import app.di.presenter.AppComponent;
import app.di.presenter.ForgetPwdComponent;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanrelio.xianclient.R;
import com.lanrelio.xianclient.util.ExitAppUtils;
import com.lanrelio.xianclient.util.NotNull;
import com.lanrelio.yly.repository.network.entity.ForgetPwdCodeEntity;

import java.util.Calendar;

/**
 * 验证手机号码
 */
public class CheckPhoneActivity extends BaseMvpActivity<IForgetPwdView, ForgetPwdPresenter> implements IForgetPwdView {

    @BindView(R.id.btn_check_phone)
    public Button btnLogin;
    @BindView(R.id.img_back)
    public ImageView imgBack;
    @BindView(R.id.text_title)
    public TextView textTitle;
    @BindView(R.id.tx_check)
    public TextView txCheck;
    @BindView(R.id.head_layout)
    public RelativeLayout headLayout;
    @BindView(R.id.et_phone)
    public EditText etPhone;
    @BindView(R.id.et_yzm)
    public EditText etYzm;
    @BindView(R.id.view1)
    public View view1;
    @BindView(R.id.getcode_txt)
    public TextView getcodeTxt;
    @BindView(R.id.phonelogin_get)
    public RelativeLayout phoneloginGet;
    @BindView(R.id.ll_login)
    public LinearLayout llLogin;

    /**
     * A new timer is created each time the code-sent broadcast arrives; it is cancelled in onDestroy.
     */
    public TimeCount time;
    /**
     * Set from the trimmed phone field on every get-code tap, even a tap that then fails
     * validation. This is the number handed to ForgetPwdActivity, and the phone field is disabled
     * once a code is sent, so the text can no longer change.
     */
    public String phoneNum;
    /**
     * Holds the message id from the last getCode callback and is sent unchanged to yzmCheck. Until
     * a code has been sent, it keeps its initial value.
     */
    public String getCodeId = "";
    public ForgetPwdPresenter mPresenter;
    public LocalBroadcastManager broadcastManager;
    public BroadcastReceiver mReceiver;

    /**
     * Builds the presenter through ForgetPwdComponent on first use and returns the same instance
     * on later calls.
     */
    @Override
    public ForgetPwdPresenter getPresenter() {
        if (mPresenter == null) {
            ForgetPwdComponent.Builder componentBuilder = ForgetPwdComponent.builder();
            componentBuilder.appComponent((AppComponent) getApplicationComponent());
            mPresenter = componentBuilder
                    .build()
                    .getPresenter();
        }
        return mPresenter;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_phone);
        ButterKnife.bind(this);
        ExitAppUtils.getInstance().addActivity(this);
        // Must follow ButterKnife.bind, since initHeadView also installs the get-code listener on
        // phoneloginGet.
        initHeadView();

    }

    /**
     * A receiver is registered on every resume and unregistered on pause. The countdown starts
     * only when the "android.intent.action.yanzhenma" local broadcast arrives.
     */
    @Override
    public void onResume() {
        super.onResume();
        broadcastManager = LocalBroadcastManager.getInstance(context());
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.intent.action.yanzhenma");
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Runs 60000 ms in steps of 1000 ms. Each broadcast makes a new timer, and the
                // field then points at the newest one.
                time = new TimeCount(60000, 1000);
                time.start();
            }
        };
        broadcastManager.registerReceiver(mReceiver, intentFilter);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the registration in onResume. A broadcast sent while the screen is paused
        // reaches no receiver here, so no countdown starts.
        broadcastManager.unregisterReceiver(mReceiver);
    }

    @Override
    public void onDestroy() {
        // time stays null until the first broadcast arrives.
        if (time != null) {
            time.cancel();
        }
        super.onDestroy();
    }

    private void initHeadView() {
        imgBack.setVisibility(View.VISIBLE);
        textTitle.setText("忘记密码");
        timeCountClick();
    }

    @Override
    public void forceToReLogin(String message) {

    }

    @Override
    public void showLoadingView() {
        showProgressDialog(null, "加载中。。。", null);
    }

    @Override
    public void hideLoadingView() {
        dismissProgressDialog();
    }

    @Override
    public void showErrorMessage(@NonNull String message) {
        showLongToast(message);
    }

    /**
     * Runs after a code request succeeds. The broadcast it sends is what starts the countdown,
     * through the receiver registered in onResume.
     */
    @Override
    public void getCode(ForgetPwdCodeEntity entity) {
        getCodeId = entity.getMsg_id();
        etPhone.setEnabled(false);
        Intent intent = new Intent("android.intent.action.yanzhenma");
        intent.putExtra("yanzCode", "1");
        LocalBroadcastManager.getInstance(context()).sendBroadcast(intent);
    }

    @Override
    public void forgetPwd(String message) {

    }

    @Override
    public void checkYzmSuccess(String message) {
        startActivity(new Intent(CheckPhoneActivity.this, ForgetPwdActivity.class).putExtra("phoneNum", phoneNum));
        finish();
    }

    @OnClick(R.id.img_back)
    public void onViewClicked() {
    }

    @OnClick({R.id.btn_check_phone, R.id.img_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_check_phone:
                // Checks run in order on trimmed text, so with both fields empty only the phone
                // prompt appears. The phone text itself is not sent here; only the code and
                // getCodeId are.
                if (!NotNull.isNotNull(etPhone.getText().toString().trim())) {
                    showShortToast("请输入手机号码");
                } else if (!NotNull.isNotNull(etYzm.getText().toString().trim())) {
                    showShortToast("请输入验证码");
                } else {
                    getPresenter().yzmCheck(etYzm.getText().toString().trim(), getCodeId);
                }
                break;
            case R.id.img_back:
                finish();
                break;
        }
    }


    /**
     * Drops a click unless more than MIN_CLICK_TIME ms have passed since the last accepted one,
     * and each listener object keeps its own lastTime. If a click is accepted at 5000 ms, a click
     * at 5800 or 6000 is dropped and one at 6001 passes.
     */
    public abstract class forbidClickListener implements View.OnClickListener {

        public long lastTime = 0;
        public static final int MIN_CLICK_TIME = 1000;

        public abstract void onNoDoubleClick(View v);

        @Override
        public void onClick(View v) {
            long currentTime = Calendar.getInstance().getTimeInMillis();
            if (currentTime - lastTime > MIN_CLICK_TIME) {
                lastTime = currentTime;
                onNoDoubleClick(v);
            }
        }
    }

    public void timeCountClick() {


        phoneloginGet.setOnClickListener(new forbidClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                phoneNum = etPhone.getText().toString().trim();
                if (!NotNull.isNotNull(phoneNum)) {
                    showShortToast("手机号码不能为空");
                    return;
                }
                // matches() tests the whole string: 11 digits, a leading 1, and a second digit
                // from 3 to 9. "13812345678" passes, while "12812345678" and the 10-digit
                // "1381234567" fail.
                if (!phoneNum.matches("[1][3456789]\\d{9}")) {
                    showShortToast("手机格式不正确");
                    return;
                }
                getPresenter().getYzm(phoneNum, "1");
            }


        });
    }

    /*
   * 定义一个倒计时的内部类
   */
    public class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        /**
         * Restores the get-code button: it becomes clickable again, with grey retry text and the
         * normal background.
         */
        @Override
        public void onFinish() {
            phoneloginGet.setGravity(Gravity.CENTER);
            getcodeTxt.setText("重新获取");
            getcodeTxt.setGravity(Gravity.CENTER);
            phoneloginGet.setClickable(true);
            getcodeTxt.setTextColor(Color.parseColor("#aaaaaa"));
            //设置一个Drawable
            Drawable drawable = getResources().getDrawable(R.drawable.getcode_shape_normal);
            phoneloginGet.setBackground(drawable);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            phoneloginGet.setClickable(false);
            phoneloginGet.setGravity(Gravity.CENTER);
            getcodeTxt.setGravity(Gravity.CENTER);
            getcodeTxt.setText(millisUntilFinished / 1000 + "秒");
            getcodeTxt.setTextColor(Color.parseColor("#ff0000"));
            //设置一个Drawable
            Drawable drawable = getResources().getDrawable(R.drawable.getcode_shape);
            phoneloginGet.setBackground(drawable);
        }
    }

}
