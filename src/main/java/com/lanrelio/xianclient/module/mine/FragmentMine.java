/*
 * Profile tab fragment that shows the signed-in user's name and gender icons from AuthUtil, and
 * opens the discussion, help, settings and suggestion screens from four rows. Its inflated view is
 * kept in a field and reused. Because of that, each onCreateView rebinds the views and registers
 * with EventBus again, and onDestroyView unregisters, which keeps registration balanced when the
 * fragment is recreated. A CloseEvent on the bus sends the user to login and finishes the host
 * activity. The list callbacks from the presenter are empty here; only the loading, error and
 * re-login callbacks act.
 */
package com.lanrelio.xianclient.module.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.di.presenter.AppComponent;
import app.di.presenter.MyComponent;
import app.base.mvp.BaseMvpFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanrelio.xianclient.R;
import com.lanrelio.xianclient.eventbus.CloseEvent;
import com.lanrelio.xianclient.module.login.LoginActivity;
import com.lanrelio.xianclient.module.mine.discuss.MyDiscussActivity;
import com.lanrelio.xianclient.module.mine.help.HelpActivity;
import com.lanrelio.xianclient.module.mine.setting.SettingActivity;
import com.lanrelio.xianclient.module.mine.suggest.SuggestActivity;
import com.lanrelio.xianclient.util.ExitAppUtils;
import com.lanrelio.xianclient.util.imageloader.ImageViewLoader;
import com.lanrelio.yly.repository.network.entity.MyDiscussEntity;
import com.lanrelio.yly.repository.network.util.AuthUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FragmentMine extends BaseMvpFragment<IMyView, MyPresent> implements IMyView {
    public MyPresent mPresenter;
    @BindView(R.id.tx_name)
    public TextView txName;
    @BindView(R.id.img_gender)
    public ImageView imgGender;
    @BindView(R.id.img_header)
    public ImageView imgHeader;
    /**
     * Cached root view; it outlives onDestroyView, so later onCreateView calls skip inflation.
     */
    public View view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (view == null) {
            // Inflated with a null parent, so layout params from the container are not applied to
            // the root.
            view = inflater.inflate(R.layout.frag_mine, null);
            // Must stay paired with the unregister in onDestroyView, because greenrobot EventBus
            // throws if the same subscriber registers twice.
            EventBus.getDefault().register(this);
            ButterKnife.bind(this, view);
        } else {
            // the cached view is reused after onDestroyView unregistered this fragment
            EventBus.getDefault().register(this);
            ButterKnife.bind(this, view);
        }
        ExitAppUtils.getInstance().addActivity(getActivity());
        // Runs on every creation, so the name and gender always reflect the current AuthUtil
        // values.
        initView();
        return view;
    }

    private void initView() {
        txName.setText((AuthUtil.getAuthUtil(getActivity()).getUsername()));
        // Gender "1" picks the ic_nan badge and the ic_nanhaizi placeholder; any other value,
        // including a null gender, falls to the ic_nv set.
        if ("1".equals(AuthUtil.getAuthUtil(getActivity()).getGender())) {
            imgGender.setImageResource(R.mipmap.ic_nan);
            ImageViewLoader.load(getActivity(), imgHeader, "", R.mipmap.ic_nanhaizi);
        } else {
            imgGender.setImageResource(R.mipmap.ic_nv);
            ImageViewLoader.load(getActivity(), imgHeader, "", R.mipmap.ic_nvhaiz);
        }

    }

    @Override
    public void Success(String s) {

    }

    @Override
    public void forceToReLogin(String message) {
        // Opens login without finishing the host activity, unlike onCloseEvent.
        startActivity(new Intent(getActivity(), LoginActivity.class));
    }

    @Override
    public MyPresent getPresenter() {
        // Built once through the Dagger component from the application component, then reused by
        // later calls.
        if (mPresenter == null) {
            MyComponent.Builder builder = MyComponent.builder();
            builder.appComponent((AppComponent) getApplicationComponent());
            mPresenter = builder.build().getPresenter();
        }
        return mPresenter;
    }

    @Override
    public void hideLoadingView() {
        dismissProgressDialog();
    }

    @Override
    public void noMoreData() {

    }

    @Override
    public void appendDatas(List<MyDiscussEntity> mData) {

    }

    @Override
    public void showDatas(List<MyDiscussEntity> mData) {

    }

    @Override
    public void showErrorMessage(@NonNull String msg) {
        showLongToast(msg);

    }

    @Override
    public void showLoadingMore() {

    }

    @Override
    public void showLoadingView() {
        // The loading state is a progress dialog that hideLoadingView dismisses.
        showProgressDialog(null, "正在加载。。。", null);
    }

    @OnClick({R.id.rl_discuss, R.id.rl_help, R.id.rl_setting, R.id.rl_suggest})
    public void onViewClicked(View view) {
        Intent intent;
        // Each row opens its own activity; clicks from any other view id fall through and do
        // nothing.
        switch (view.getId()) {
            case R.id.rl_discuss:
                intent = new Intent(getActivity(), MyDiscussActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_help:
                intent = new Intent(getActivity(), HelpActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_setting:
                intent = new Intent(getActivity(), SettingActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_suggest:
                intent = new Intent(getActivity(), SuggestActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Balances the register in onCreateView, so the next onCreateView can register again
        // without error.
        EventBus.getDefault().unregister(this);

    }

    /**
     * Delivered on the main thread, so the activity start and the finish of the host both run on
     * the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseEvent(CloseEvent closeEvent) {
        startActivity(new Intent(getActivity(), LoginActivity.class));
        getActivity().finish();
    }
}
