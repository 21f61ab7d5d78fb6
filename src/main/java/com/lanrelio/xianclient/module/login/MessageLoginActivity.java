/*
 * Runs the SMS-code login screen: the user enters a phone number, taps the code area so
 * LoginPresenter requests a code, then submits the number and code to log in. A successful code
 * request comes back through getYzmSuccess. That method stores the returned message id, locks the
 * phone field and sends a local broadcast. The receiver registered in onResume catches it and
 * starts a 60-second TimeCount, which keeps the code area unclickable and shows the seconds left.
 * Presenter results arrive through the ILoginView callbacks, and messageLoginSuccess saves the
 * number, sets the push alias and moves on to WonderActivity.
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
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.di.presenter.AppComponent;
import app.di.presenter.LoginComponent;
import app.base.mvp.BaseMvpActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.lanrelio.xianclient.R;
import com.lanrelio.xianclient.WebViewActivity;
import com.lanrelio.xianclient.module.wonder.WonderActivity;
import com.lanrelio.xianclient.util.ExitAppUtils;
import com.lanrelio.xianclient.util.NotNull;
import com.lanrelio.yly.repository.network.entity.RegisterYzmEntity;
import com.lanrelio.yly.repository.network.entity.UserInfoEntity;
import com.lanrelio.yly.repository.network.util.AuthUtil;

import java.util.Calendar;

public class MessageLoginActivity extends BaseMvpActivity<ILoginView, LoginPresenter> implements ILoginView {


    /**
     * The same action string is used in RegisterFirstActivity. getYzmSuccess sends it and the
     * receiver registered from onResume to onPause listens for it, so both ends must stay
     * identical or the countdown never starts.
     */
    private static final String action = "android.intent.action.yanzhenma";
    /**
     * Message id from the last successful code request; it stays "" until getYzmSuccess runs.
     */
    public String getCodeId = "";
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
    @BindView(R.id.getcode_txt)
    public TextView getcodeTxt;
    @BindView(R.id.phonelogin_get)
    public RelativeLayout phoneloginGet;
    @BindView(R.id.btn_check_phone)
    public Button btnCheckPhone;
    @BindView(R.id.checkbox)
    public CheckBox checkbox;
    /**
     * Null until the first getPresenter call, so code should go through getPresenter rather than
     * read this directly.
     */
    public LoginPresenter mPresenter;
    /**
     * The countdown most recently started by the receiver; onDestroy cancels this one.
     */
    public TimeCount time;
    /**
     * Trimmed number from the last accepted tap on the code area, set even when validation then
     * rejects it.
     */
    public String phoneNum;
    public LocalBroadcastManager broadcastManager;
    public BroadcastReceiver mReceiver;


    @Override
    public LoginPresenter getPresenter() {
        // Builds the presenter once from the application component and hands back the same
        // instance on later calls; the cast throws ClassCastException if getApplicationComponent
        // returns something other than an AppComponent.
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
        ExitAppUtils.getInstance().addActivity(this);
        setContentView(R.layout.activity_message_login);
        ExitAppUtils.getInstance().addActivity(this);

        // Binding must come after setContentView so the views exist, and before initView, which
        // uses imgBack, textTitle and phoneloginGet.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        imgBack.setVisibility(View.VISIBLE);
        textTitle.setText("短信登录");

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
                // Each broadcast starts a new 60 000 ms timer ticking every 1 000 ms; the intent's
                // extras are not read on this screen.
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
        if (time != null) {
            time.cancel();
        }
        super.onDestroy();
    }


    @Override
    public void messageLoginSuccess(String phone, UserInfoEntity userInfoEntity) {
        // Passes an empty string as the password, since this screen collects only the number and
        // the code.
        AuthUtil.getAuthUtil(this).saveNumberAndPwd(phone,"");
        getPresenter().addAliasToJPush();
        // The alias is set both through the presenter and directly, with sequence 0 and the user
        // id from the login response.
        JPushInterface.setAlias(this, 0, userInfoEntity.getUserId());
        Intent intent = new Intent(this, WonderActivity.class);
        startActivity(intent);
        // Finishing removes the login screen, so Back from WonderActivity does not return to it.
        finish();
    }

    @Override
    public void loginSuccess(String phone, String pwd, UserInfoEntity userInfoEntity) {

    }

    @Override
    public void getYzmSuccess(RegisterYzmEntity registerYzmEntity) {
        // The phone field is disabled so the number cannot change after a code was sent to it.
        getCodeId = registerYzmEntity.getMsg_id();
        etPhone.setEnabled(false);
        // The countdown starts only when this broadcast reaches the receiver registered in
        // onResume, not here directly.
        Intent intent = new Intent(action);
        intent.putExtra("yanzCode", "1");
        LocalBroadcastManager.getInstance(context()).sendBroadcast(intent);

    }

    @Override
    public void checkYzmSuccess(String result) {


    }


    @Override
    public void forceToReLogin(String errorMsg) {

    }


    @Override
    public void showaddAliasToJPush(String s) {

    }

    @Override
    public void showErrorMessage(@NonNull String message) {
        showShortToast(message);
    }

    @Override
    public void showLoadingView() {
        showProgressDialog(null, "加载中。。。", null);

    }

    @Override
    public void hideLoadingView() {
        dismissProgressDialog();
    }


    /**
     * Created in onReceive on the main thread, so onTick and onFinish run there and may touch
     * views directly.
     */
    public class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {// 计时完毕时触发
            getcodeTxt.setText("重新获取");

            // Makes the code area tappable again after onTick kept it unclickable for the whole
            // count.
            phoneloginGet.setClickable(true);

            getcodeTxt.setTextColor(Color.parseColor("#aaaaaa"));
            Drawable drawable = getResources().getDrawable(R.drawable.getcode_shape_normal);
            phoneloginGet.setBackground(drawable);


        }

        @Override
        public void onTick(long millisUntilFinished) {// 计时过程显示
            // Turning clickability off on each tick is what blocks a new request during the count;
            // forbidClickListener alone only spaces taps one second apart.
            phoneloginGet.setClickable(false);
            // Integer division truncates, so 45 300 ms left shows as "45秒".
            getcodeTxt.setText(millisUntilFinished / 1000 + "秒");
            getcodeTxt.setTextColor(Color.parseColor("#ff0000"));
            Drawable drawable = getResources().getDrawable(R.drawable.getcode_shape);
            phoneloginGet.setBackground(drawable);
        }
    }

    public void timeCountClick() {
        // setOnClickListener also marks the layout clickable, so this must run before any
        // countdown; calling it during one would let taps through until the next onTick.
        phoneloginGet.setOnClickListener(new forbidClickListener() {

            @Override
            public void onNoDoubleClick(View v) {
                phoneNum = etPhone.getText().toString().trim();
                if (!NotNull.isNotNull(phoneNum)) {
                    showShortToast("手机号码不能为空");
                } else if (!phoneNum.matches("[1][3456789]\\d{9}")) {
                    showShortToast("手机格式不正确");
                } else {
                    // A successful request reaches getYzmSuccess, which triggers the countdown.
                    getPresenter().getNewYzm(phoneNum);
                }

            }
        });
    }

    @OnClick({R.id.img_back, R.id.btn_check_phone, R.id.secret_btn})
    public void onViewClicked(View views) {
        switch (views.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.btn_check_phone://登录
                // Only emptiness is checked before login, not format; a successful login returns
                // through messageLoginSuccess.
                if (!NotNull.isNotNull(etPhone.getText().toString().trim())) {
                    showShortToast("请输入手机号码");
                } else if (!(NotNull.isNotNull(etYzm.getText().toString().trim()))) {
                    showShortToast("请输入验证码");
                } else {
                    getPresenter().messageLogin(etPhone.getText().toString().trim(), etYzm.getText().toString().trim());
                }

                break;
            case R.id.secret_btn:
                startActivity(new Intent(this, WebViewActivity.class));
                break;
        }
    }


    /**
     * Drops taps that come within MIN_CLICK_TIME of the last accepted one; each anonymous subclass
     * keeps its own lastTime.
     */
    public abstract class forbidClickListener implements View.OnClickListener {
        public final static int MIN_CLICK_TIME = 1000;//1000是1秒
        public long lastTime = 0;

        @Override
        public void onClick(View v) {
            long currentTime = Calendar.getInstance().getTimeInMillis();
            // lastTime starts at 0, so the first tap always passes. Because the test is a strict
            // >, taps at t, t+800 and t+1000 run only the first, and t+1001 runs again. The time
            // comes from the wall clock, so a clock change shifts the window.
            if (currentTime - lastTime > MIN_CLICK_TIME) {
                lastTime = currentTime;
                onNoDoubleClick(v);
            }
        }

        public abstract void onNoDoubleClick(View v);
    }

}
