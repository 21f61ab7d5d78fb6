/*
 * Runs a feedback screen where the user picks one of three categories, types feedback plus an
 * optional mail address and QQ, and submits it through the presenter. onCreate binds the layout
 * views and sets the title, and every tap on the back icon, the three option rows or the commit
 * button arrives in onViewClicked. The option rows only change the shared type field and restyle
 * the rows, while commit validates the inputs and then passes type and the texts to sendSuggest.
 * Of the IMyView callbacks, this screen uses Success, the loading pair and forceToReLogin; the
 * list and error ones do nothing.
 */
package com.lanrelio.xianclient.module.mine.suggest;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.base.mvp.BaseMvpActivity;
import app.di.presenter.AppComponent;
import app.di.presenter.MyComponent;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanrelio.xianclient.R;
import com.lanrelio.xianclient.module.login.LoginActivity;
import com.lanrelio.xianclient.module.mine.IMyView;
import com.lanrelio.xianclient.module.mine.MyPresent;
import com.lanrelio.xianclient.util.ExitAppUtils;
import com.lanrelio.xianclient.util.TextUtils;
import com.lanrelio.yly.repository.network.entity.MyDiscussEntity;

import java.util.List;

public class SuggestActivity extends BaseMvpActivity<IMyView, MyPresent> implements IMyView {
    @BindView(R.id.img_back)
    public ImageView imgBack;
    @BindView(R.id.text_title)
    public TextView textTitle;

    /**
     * On success the returned text is shown as a long toast and the screen closes, so a finished
     * submission leaves this activity.
     */
    @Override
    public void Success(String data) {
        showLongToast(data);
        finish();
    }

    /**
     * Holds "1", "2" or "3", set by the ll_zixun, ll_suggest and ll_other rows. It starts as "1",
     * the same value the ll_zixun row sets, and the commit handler sends it unchanged.
     */
    public String type = "1";//反馈类型

    @BindView(R.id.img_zixun)
    public ImageView imgZixun;
    @BindView(R.id.img_suggest)
    public ImageView imgSuggest;
    @BindView(R.id.img_other)
    public ImageView imgOther;

    @BindView(R.id.tx_suggest_title)
    public TextView txSuggestTitle;

    @BindView(R.id.tx_zixun)
    public TextView txZixun;
    @BindView(R.id.tx_suggest)
    public TextView txSuggest;
    @BindView(R.id.tx_other)
    public TextView txOther;

    @BindView(R.id.ll_zixun)
    public LinearLayout llZixun;
    @BindView(R.id.ll_suggest)
    public LinearLayout llSuggest;
    @BindView(R.id.ll_other)
    public LinearLayout llOther;

    @BindView(R.id.ed_content)
    public EditText edContent;
    @BindView(R.id.ll_content)
    public LinearLayout llContent;

    @BindView(R.id.ed_mail)
    public EditText edMail;
    @BindView(R.id.ll_mail)
    public LinearLayout llMail;

    @BindView(R.id.ed_QQ)
    public EditText edQQ;
    @BindView(R.id.ll_QQ)
    public LinearLayout llQQ;

    @BindView(R.id.btn_commit)
    public Button btnCommit;

    /**
     * Filled lazily by getPresenter; stays null until the first call.
     */
    public MyPresent mPresenter;

    @Override
    public MyPresent getPresenter() {

        // The component is built only on the first call, and later calls return the same presenter
        // instance.
        if (mPresenter == null) {
            mPresenter = MyComponent.builder().appComponent(
                    (AppComponent) getApplicationComponent())
                    .build().getPresenter();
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

    /**
     * Error, paging and list callbacks from IMyView have empty bodies on this screen, so such
     * calls change nothing.
     */
    @Override
    public void showErrorMessage(@NonNull String errorMsg) {
    }

    @Override
    public void showLoadingMore() {
    }


    @Override
    public void noMoreData() {
    }

    @Override
    public void showDatas(List<MyDiscussEntity> discussEntities) {
    }

    @Override
    public void appendDatas(List<MyDiscussEntity> discussEntities) {
    }

    /**
     * The errorMsg argument is not displayed. The screen opens LoginActivity and finishes itself,
     * so Back does not return here.
     */
    @Override
    public void forceToReLogin(String errorMsg) {
        Intent intent = new Intent(SuggestActivity.this, LoginActivity.class);
        startActivity(intent);
        this.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_suggest);
        // Binding has to follow setContentView because it looks the views up in that layout.
        // Without it, textTitle and imgBack below would still be null.
        ButterKnife.bind(this);
        ExitAppUtils.getInstance().addActivity(this);

        textTitle.setText("意见反馈");
        imgBack.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.img_back, R.id.ll_zixun, R.id.ll_suggest, R.id.ll_other, R.id.btn_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.btn_commit:
                // Checks run in order: content must be non-empty, and mail may be empty or must
                // pass TextUtils.isEmail. QQ is not checked. For example, content "hi" with mail
                // "" is sent, while content "hi" with a mail that fails isEmail shows the format
                // toast instead.
                if (TextUtils.isEmpty(edContent.getText().toString())) {
                    showLongToast("意见不能为空");
                } else if (TextUtils.isEmpty(edMail.getText().toString()) || TextUtils.isEmail(edMail.getText().toString())) {
                    // Sends the current type and the raw field texts, so the QQ text may be empty.
                    getPresenter().sendSuggest(type, edContent.getText().toString(), edMail.getText().toString(), edQQ.getText().toString());
                } else {
                    showLongToast("邮箱格式有误");
                }
                break;
            // Each option case sets type and restyles all three rows: the chosen row gets the
            // selected frame, a visible image and blue text, and the other two get the unselected
            // frame, GONE images and black text. Because every case writes all three rows, only
            // one row appears selected at a time.
            case R.id.ll_zixun:
                type = "1";
                llZixun.setBackgroundResource(R.mipmap.ic_kuang_xuanzhong);
                imgZixun.setVisibility(View.VISIBLE);
                txZixun.setTextColor(getResources().getColor(R.color.blue));
                llSuggest.setBackgroundResource(R.mipmap.ic_kuang_weixuan);
                imgSuggest.setVisibility(View.GONE);
                txSuggest.setTextColor(getResources().getColor(R.color.black));
                llOther.setBackgroundResource(R.mipmap.ic_kuang_weixuan);
                imgOther.setVisibility(View.GONE);
                txOther.setTextColor(getResources().getColor(R.color.black));
                break;
            case R.id.ll_suggest:
                // Tapping ll_suggest makes type "2", which the next commit sends.
                type = "2";
                llZixun.setBackgroundResource(R.mipmap.ic_kuang_weixuan);
                imgZixun.setVisibility(View.GONE);
                txZixun.setTextColor(getResources().getColor(R.color.black));
                llSuggest.setBackgroundResource(R.mipmap.ic_kuang_xuanzhong);
                imgSuggest.setVisibility(View.VISIBLE);
                txSuggest.setTextColor(getResources().getColor(R.color.blue));
                llOther.setBackgroundResource(R.mipmap.ic_kuang_weixuan);
                imgOther.setVisibility(View.GONE);
                txOther.setTextColor(getResources().getColor(R.color.black));
                break;
            case R.id.ll_other:
                // Tapping ll_other makes type "3".
                type = "3";
                llZixun.setBackgroundResource(R.mipmap.ic_kuang_weixuan);
                imgZixun.setVisibility(View.GONE);
                txZixun.setTextColor(getResources().getColor(R.color.black));
                llSuggest.setBackgroundResource(R.mipmap.ic_kuang_weixuan);
                imgSuggest.setVisibility(View.GONE);
                txSuggest.setTextColor(getResources().getColor(R.color.black));
                llOther.setBackgroundResource(R.mipmap.ic_kuang_xuanzhong);
                imgOther.setVisibility(View.VISIBLE);
                txOther.setTextColor(getResources().getColor(R.color.blue));
                break;
        }
    }
}
