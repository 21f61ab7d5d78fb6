/*
 * Runs the change-password screen: clicking the button checks the three password fields in a fixed
 * order and, if all checks pass, hands the old and new password to the presenter's modifyPwd. The
 * presenter answers through the view callbacks. Success shows the message, posts a
 * CloseEvent("close") and finishes, while forceToReLogin opens LoginActivity and finishes. The
 * presenter is built lazily on the first getPresenter call and reused after that. The list-related
 * IMyView callbacks have empty bodies here.
 */
package com.lanrelio.xianclient.module.mine.modify;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.di.presenter.AppComponent;
import app.di.presenter.MyComponent;
import app.base.mvp.BaseMvpActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanrelio.xianclient.R;
import com.lanrelio.xianclient.eventbus.CloseEvent;
import com.lanrelio.xianclient.module.login.LoginActivity;
import com.lanrelio.xianclient.module.mine.IMyView;
import com.lanrelio.xianclient.module.mine.MyPresent;
import com.lanrelio.xianclient.util.ExitAppUtils;
import com.lanrelio.xianclient.util.TextUtils;
import com.lanrelio.yly.repository.network.entity.MyDiscussEntity;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class ModifyPwdActivity extends BaseMvpActivity<IMyView, MyPresent> implements IMyView {

    @BindView(R.id.img_back)
    public ImageView imgBack;
    @BindView(R.id.text_title)
    public TextView textTitle;
    @BindView(R.id.ed_oldPwd)
    public EditText edOldPwd;
    @BindView(R.id.ed_newPwd)
    public EditText edNewPwd;
    @BindView(R.id.ed_confirm)
    public EditText edConfirm;
    @BindView(R.id.btn_change_pwd)
    public Button btnChangePwd;
    /**
     * Null until the first getPresenter call, which fills it once; later calls return the same
     * instance.
     */
    public MyPresent mPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_pwd);
        // Must come after setContentView because binding looks the views up in the inflated
        // layout; imgBack and textTitle are used just below and would be unset otherwise.
        ButterKnife.bind(this);
        ExitAppUtils.getInstance().addActivity(this);
        imgBack.setVisibility(View.VISIBLE);
        textTitle.setText("修改密码");
    }

    @Override
    public void showErrorMessage(@NonNull String message) {
        showLongToast(message);
    }

    @Override
    public MyPresent getPresenter() {
        // The null check means the component is built at most once per activity instance.
        if (null == mPresenter) {
            // Lazily builds the presenter through the injection component
            MyComponent.Builder builder = MyComponent.builder();
            builder.appComponent((AppComponent) getApplicationComponent());
            mPresenter = builder.build().getPresenter();
        }
        return mPresenter;
    }

    @Override
    public void showLoadingView() {
        showProgressDialog(null, "加载中", null);
    }

    @Override
    public void hideLoadingView() {
        dismissProgressDialog();
    }

    @Override
    public void showDatas(List<MyDiscussEntity> datas) {

    }

    @Override
    public void appendDatas(List<MyDiscussEntity> datas) {

    }

    @Override
    public void noMoreData() {

    }

    @Override
    public void showLoadingMore() {

    }

    @Override
    public void forceToReLogin(String s) {

        // Finishing after starting login takes this screen off the back stack, so Back from the
        // login screen does not return here.
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }

    @Override
    public void Success(String s) {
        showLongToast(s);
        // The event is posted before finish so that subscribers registered elsewhere receive it
        // while this activity is still alive.
        EventBus.getDefault().post(new CloseEvent("close"));
        finish();


    }

    @OnClick({R.id.img_back, R.id.btn_change_pwd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.btn_change_pwd:
                // The checks run in order, and the first one that fails shows its toast and stops.
                // For example, old "a1", new "a1" and an empty confirm field fail the equality
                // check before the empty-confirm check is reached. Old "a1", new "b2" and confirm
                // "b3" pass the first four checks and fail on the mismatch.
                if (TextUtils.isEmpty(edOldPwd.getText().toString())) {
                    showLongToast("旧密码不能为空");
                } else if (TextUtils.isEmpty(edNewPwd.getText().toString())) {
                    showLongToast("新密码不能为空");
                } else if (edOldPwd.getText().toString().equals(edNewPwd.getText().toString())) {
                    showLongToast("新密码不能与旧密码一致");
                } else if (TextUtils.isEmpty(edConfirm.getText().toString())) {
                    showLongToast("确认新密码不能为空");
                } else if (!edNewPwd.getText().toString().equals(edConfirm.getText().toString())) {
                    showLongToast("新密码与确认密码不一致");
                } else {
                    // Reached only when every check above passes; the confirm text is not sent
                    // because it has just been shown to equal the new password.
                    getPresenter().modifyPwd(edOldPwd.getText().toString(), edNewPwd.getText().toString());
                }
                break;
        }
    }
}
