package com.lanrelio.xianclient.module.business.addpeople;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.base.mvp.BaseMvpActivity;
import app.di.presenter.AddPeopleComponentImpl;
import app.di.presenter.AppComponent;

import com.lanrelio.xianclient.R;
import com.lanrelio.xianclient.module.login.LoginActivity;
import com.lanrelio.xianclient.util.ExitAppUtils;
import com.lanrelio.xianclient.util.TextUtils;

/**
 * Links a disabled person to the account by ID number. FragmentBusiness starts it with request
 * code 1001 and reloads its list when it answers with result code 1001 and an Intent.
 */
public class AddPeopleActivity extends BaseMvpActivity<IAddPeopleView, AddPresenter> implements IAddPeopleView, View.OnClickListener {

    /**
     * Result code FragmentBusiness.onActivityResult checks before reloading.
     */
    public static final int RESULT_ADDED = 1001;

    public ImageView imgBack;
    public TextView textTitle;
    public EditText etIdCard;
    public Button btnCommit;

    /**
     * Set only through getPresenter, which creates it on first use.
     */
    public AddPresenter mPresenter;

    @Override
    public AddPresenter getPresenter() {
        // The presenter is built on first use, and the same instance is returned afterwards.
        if (mPresenter == null) {
            mPresenter = AddPeopleComponentImpl.builder()
                    .appComponent((AppComponent) getApplicationComponent())
                    .build()
                    .getAddPresenter();
        }
        return mPresenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_people);
        ExitAppUtils.getInstance().addActivity(this);

        imgBack = (ImageView) findViewById(R.id.img_back);
        textTitle = (TextView) findViewById(R.id.text_title);
        etIdCard = (EditText) findViewById(R.id.et_id_card);
        btnCommit = (Button) findViewById(R.id.btn_commit);
        imgBack.setOnClickListener(this);
        btnCommit.setOnClickListener(this);

        textTitle.setText("添加人员");
        imgBack.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.btn_commit:
                // The number is sent trimmed; an empty field sends nothing.
                String pid = etIdCard.getText().toString().trim();
                if (TextUtils.isEmpty(pid)) {
                    showLongToast("请输入身份证号");
                } else {
                    getPresenter().addPeople(pid);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Shows the server message and closes with result 1001, so the business tab reloads its
     * list. FragmentBusiness reloads only when the result Intent is not null.
     */
    @Override
    public void addSuccess(String message) {
        showLongToast(message);
        setResult(RESULT_ADDED, new Intent());
        finish();
    }

    @Override
    public void showLoadingView() {
        showProgressDialog(null, "加载中", null);
    }

    @Override
    public void hideLoadingView() {
        dismissProgressDialog();
    }

    /**
     * The server's refusal (for example an unknown number) is shown, and the form stays open.
     */
    @Override
    public void showErrorMessage(@NonNull String message) {
        showLongToast(message);
    }

    @Override
    public void forceToReLogin(String message) {
        // Closing without setResult leaves the business tab as it was.
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }
}
