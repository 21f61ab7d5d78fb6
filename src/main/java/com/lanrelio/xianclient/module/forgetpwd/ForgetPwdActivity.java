/*
 * Lets the user set a new password for the phone number passed in through the phoneNum extra.
 * onCreate binds the views, shows that number and keeps it in intentPhoneNum. Tapping
 * btn_change_pwd checks that both password fields are filled and equal, then calls changePwd with
 * the confirmation text and that number. The forgetPwd callback shows the returned message and
 * closes the screen, while forceToReLogin sends the user to LoginActivity instead.
 */
package com.lanrelio.xianclient.module.forgetpwd;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.base.mvp.BaseMvpActivity;
import app.di.presenter.AppComponent;
import app.di.presenter.ForgetPwdComponent;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanrelio.xianclient.R;
import com.lanrelio.xianclient.module.login.LoginActivity;
import com.lanrelio.xianclient.util.ExitAppUtils;
import com.lanrelio.xianclient.util.NotNull;
import com.lanrelio.yly.repository.network.entity.ForgetPwdCodeEntity;

import java.util.Calendar;

/**
 * 忘记密码
 */
public class ForgetPwdActivity extends BaseMvpActivity<IForgetPwdView, ForgetPwdPresenter> implements IForgetPwdView {

    @BindView(R.id.forgetPwdEditText)
    public EditText forgetPwdEditText;
    @BindView(R.id.btn_change_pwd)
    public Button btnChangePwd;
    @BindView(R.id.forgetPwdSureEditText)
    public EditText forgetPwdSureEditText;
    @BindView(R.id.showIntentPhoneNum)
    public TextView showIntentPhoneNum;
    @BindView(R.id.img_back)
    public ImageView imgBack;
    @BindView(R.id.text_title)
    public TextView textTitle;

    public ForgetPwdPresenter mPresenter;
    public String intentPhoneNum;

    @Override
    public void forgetPwd(String message) {
        showLongToast(message);
        finish();
    }

    @Override
    public void checkYzmSuccess(String message) {

    }

    @Override
    public void getCode(ForgetPwdCodeEntity entity) {

    }

    /**
     * Builds the presenter on first use and reuses the same instance afterwards.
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
        setContentView(R.layout.activity_forgetpwd);
        ButterKnife.bind(this);
        ExitAppUtils.getInstance().addActivity(this);
        initHeadView();
        showIntentPhoneNum();
    }

    private void initHeadView() {
        imgBack.setVisibility(View.VISIBLE);
        textTitle.setText("忘记密码");
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void forceToReLogin(String message) {
        startActivity(new Intent(context(), LoginActivity.class));
        finish();
    }

    @Override
    public void showLoadingView() {
        showProgressDialog(null, "加载中。。。", null);
    }

    /**
     * Besides closing the dialog, each call sends the same local broadcast that
     * CheckPhoneActivity's receiver listens for, with yanzCode set to "1".
     */
    @Override
    public void hideLoadingView() {
        dismissProgressDialog();

        Intent intent = new Intent("android.intent.action.yanzhenma");
        intent.putExtra("yanzCode", "1");
        LocalBroadcastManager.getInstance(context()).sendBroadcast(intent);
    }

    @Override
    public void showErrorMessage(@NonNull String message) {
    }

    @OnClick({R.id.btn_change_pwd, R.id.img_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_change_pwd:
                // The empty checks run before the match check, so a blank new password is reported
                // first even if the confirmation is blank too.
                if (!NotNull.isNotNull(forgetPwdEditText.getText().toString().trim())) {
                    showShortToast("请输入新密码");
                } else if (!NotNull.isNotNull(forgetPwdSureEditText.getText().toString().trim())) {
                    showShortToast("请确认新密码");
                } else {
                    // Both sides are trimmed before comparing, so "abc1 " and "abc1" count as
                    // equal, and the trimmed confirmation text is what gets sent.
                    if (forgetPwdEditText.getText().toString().trim().equals(forgetPwdSureEditText.getText().toString().trim())) {
                        getPresenter().changePwd(forgetPwdSureEditText.getText().toString().trim(), intentPhoneNum);
                    } else {
                        showShortToast("两次密码不一致");
                    }
                }
                break;
            case R.id.img_back:
                finish();
                break;
        }
    }

    /**
     * getStringExtra gives null when the extra is missing. String concatenation then shows the
     * word null, and null is also what changePwd later receives.
     */
    public void showIntentPhoneNum() {
        intentPhoneNum = getIntent().getStringExtra("phoneNum");
        showIntentPhoneNum.setText("当前手机号码为：" + intentPhoneNum);
    }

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
}
