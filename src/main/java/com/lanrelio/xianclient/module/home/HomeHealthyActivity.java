/*
 * Shows a page of four lists fed by FragmentHomePresenter. onCreateView inflates the layout only
 * once and rebinds to it on later calls, then initView sets the title and requests data, and each
 * swipe-to-refresh requests it again. The presenter reports back through IFragmentHomeView: the
 * loading callbacks drive the refresh spinner, errors become a long toast, a forced re-login opens
 * LoginActivity, and getHomeHealthyDataSuccess refills the four shared lists and rebuilds all four
 * adapters. notice compares a server version with the installed one and either starts a forced
 * download or removes the saved apk, while video playback follows the fragment's pause, resume and
 * destroy.
 */
package com.lanrelio.xianclient.module.home;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.base.mvp.BaseMvpFragment;
import app.di.presenter.AppComponent;
import app.di.presenter.HomeComponent;
import app.update.config.UpdateConfig;
import app.update.listener.DownloadListener;
import app.update.listener.UpdateButtonListener;
import app.update.model.AppVersion;
import app.update.net.UpdateChecker;
import app.update.net.UpdateManager;
import app.update.net.VersionCallback;
import app.update.util.ApkDownloader;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.lanrelio.xianclient.R;
import com.lanrelio.xianclient.module.login.LoginActivity;
import com.lanrelio.xianclient.util.ExitAppUtils;
import com.lanrelio.xianclient.util.NotNull;
import com.lanrelio.xianclient.util.rvwrapper.EmptyWrapper;
import com.lanrelio.yly.repository.network.entity.HomeEntity;
import com.lanrelio.yly.repository.network.entity.HomeHealthyEntity;

import me.drakeet.multitype.MultiTypeAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Loads a HomeHealthyEntity through FragmentHomePresenter and fills the evaluate, recovered,
 * knowledge video and knowledge lists from it. Also receives the update check and download
 * callbacks.
 */
public class HomeHealthyActivity extends BaseMvpFragment<IFragmentHomeView, FragmentHomePresenter> implements IFragmentHomeView, DownloadListener, UpdateButtonListener, VersionCallback {

    @BindView(R.id.img_back)
    public ImageView imgBack;
    @BindView(R.id.text_title)
    public TextView textTitle;
    @BindView(R.id.home_healthy_imageView)
    public ImageView homeHealthyImageView;
    @BindView(R.id.home_news_more)
    public TextView homeNewsMore;
    @BindView(R.id.evaluate_recyclerView)
    public RecyclerView evaluateRecyclerView;
    @BindView(R.id.home_news_more2)
    public TextView homeNewsMore2;
    @BindView(R.id.recovered_recyclerView)
    public RecyclerView recoveredRecyclerView;
    @BindView(R.id.home_news_more3)
    public TextView homeNewsMore3;
    @BindView(R.id.knwoledgeVideo_recyclerView)
    public RecyclerView knwoledgeVideoRecyclerView;
    @BindView(R.id.home_news_more4)
    public TextView homeNewsMore4;
    @BindView(R.id.knwoledge_recyclerView)
    public RecyclerView knwoledgeRecyclerView;
    @BindView(R.id.swiprefresh)
    public SwipeRefreshLayout swiprefresh;

    /**
     * Every setXAdapter call reassigns these two fields, so after a load they hold the knowledge
     * list's adapter and wrapper (set up last); the other three adapters are reachable only
     * through their RecyclerViews.
     */
    public MultiTypeAdapter mPatientsAdapter;
    public EmptyWrapper emptyWrapper;
    public UpdateManager manager;
    public EvaluateProvider evaluateProvider;
    public KnowledgeProvider knowledgeProvider;
    public KnowledgeVideoProvider knowledgeVideoProvider;
    public RecoveredProvider recoveredProvider;
    public FragmentHomePresenter mPresenter;
    /**
     * Root of the inflated layout, kept so later onCreateView calls rebind to it instead of
     * inflating again.
     */
    public View view;
    /**
     * These four lists are handed to the adapters as their items and are cleared and refilled in
     * place on each successful load.
     */
    public List<HomeHealthyEntity.EvaluateListBean> evaluateListBeans = new ArrayList<>();
    public List<HomeHealthyEntity.RecoveredListBean> recoveredListBeans = new ArrayList<>();
    public List<HomeHealthyEntity.KnowledgeVideoUrlListBean> knowledgeVideoUrlListBeans = new ArrayList<>();
    public List<HomeHealthyEntity.KnowledgeListBean> knowledgeListBeans = new ArrayList<>();
    /**
     * Created anew on each onCreateView with this fragment as its VersionCallback, replacing the
     * previous checker.
     */
    public UpdateChecker request;

    @Override
    public FragmentHomePresenter getPresenter() {
        // Built once from HomeComponent using the application component, then cached, so every
        // call shares one presenter.
        if (mPresenter == null) {

            HomeComponent.Builder builder = HomeComponent.builder();
            builder.appComponent((AppComponent) getApplicationComponent());
            mPresenter = builder.build().getPresenter();
        }
        return mPresenter;
    }

    private void initView() {

        // The back image is hidden here, so its click case only runs if something shows it again.
        imgBack.setVisibility(View.GONE);
        textTitle.setVisibility(View.VISIBLE);
        textTitle.setText("康复首页");
        // Requests data on every onCreateView, including when the kept view is reused.
        getPresenter().selectHomeHealthyNews();

        // A pull repeats the same request; the spinner it shows is turned off only through
        // hideLoadingView.
        swiprefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getPresenter().selectHomeHealthyNews();

            }
        });
    }


    @Override
    public void notice(AppVersion checkUpdateEntity) {

        // Both codes are integers. The server's code arrives as a string, and parseInt throws
        // NumberFormatException if it is not numeric.
        int currentVersionCode = ApkDownloader.getVersionCode(getActivity());
        int versionCode = Integer.parseInt(checkUpdateEntity.getVersionCode());

        // Example with 12 installed: server 13 starts the update, 12 deletes the leftover apk, 11
        // does nothing.
        if (versionCode > currentVersionCode) {
            startUpdate(checkUpdateEntity);
        } else if (versionCode == currentVersionCode) {
            // Already on the server's version, so the apk left where the downloader saves it is
            // removed.
            ApkDownloader.deleteOldApk(getActivity(), UpdateManager.getInstance(getActivity()).getDownloadPath() + "/xianclient.apk");

        }
    }

    private void startUpdate(final AppVersion checkUpdateEntity) {
        UpdateConfig config = new UpdateConfig();
        // Forced upgrade with a notification, and the install page opens after download; button
        // and download events come back to this fragment.
        config.setEnableLog(true);
        config.setJumpInstallPage(true);
        config.setButtonTextColor(Color.WHITE);
        config.setShowNotification(true);
        config.setShowBackgroundToast(false);
        config.setForcedUpgrade(true);
        config.setButtonClickListener(this);
        config.setOnDownloadListener(this);


        // Configuration and download run on the main thread, so notice may be called from any
        // thread; getActivity() must be non-null, which needs the fragment still attached.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                manager = UpdateManager.getInstance(getActivity());
                // Must match the file name notice deletes when the versions are equal.
                manager.setApkName("xianclient.apk");
                manager.setApkUrl(checkUpdateEntity.getLink());
                manager.setSmallIcon(R.mipmap.ic_launcher);
                manager.setShowNewerToast(true);
                manager.setConfiguration(config);
                // Parses the same version string again, so the same NumberFormatException rule
                // applies.
                manager.setApkVersionCode(Integer.parseInt(checkUpdateEntity.getVersionCode()));
                manager.setApkDescription(checkUpdateEntity.getUpdateNote());
                manager.setAuthorities(getActivity().getPackageName() + ".provider");
                manager.setApkMd5(checkUpdateEntity.getApkMd5());
                // Starts the download as soon as configuration is done; progress, completion and
                // errors reach downloading, done and error on this fragment.
                manager.download();
            }
        });

    }

    /**
     * Each setXAdapter call builds a new provider, MultiTypeAdapter and EmptyWrapper given
     * empty_layout, then replaces the list's adapter. The evaluate, recovered and video lists
     * scroll horizontally.
     */
    private void setEvaluateAdapter() {

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);

        evaluateRecyclerView.setLayoutManager(manager);


        evaluateProvider = new EvaluateProvider(getActivity());
        mPatientsAdapter = new MultiTypeAdapter();
        mPatientsAdapter.register(HomeHealthyEntity.EvaluateListBean.class, evaluateProvider);

        // The adapter is given the field's list itself, so the clear and addAll in
        // getHomeHealthyDataSuccess act on the items it shows.
        mPatientsAdapter.setItems(evaluateListBeans);

        emptyWrapper = new EmptyWrapper<>(mPatientsAdapter);
        emptyWrapper.setEmptyView(R.layout.empty_layout);
        evaluateRecyclerView.setAdapter(emptyWrapper);
    }

    private void setKnowledgeAdapter() {
        // The knowledge list is the only vertical one and the only one with nested scrolling
        // turned off, so it does not pass its scrolling to a nested-scrolling parent.
        knwoledgeRecyclerView.setNestedScrollingEnabled(false);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        knwoledgeRecyclerView.setLayoutManager(manager);

        knowledgeProvider = new KnowledgeProvider(getActivity());
        mPatientsAdapter = new MultiTypeAdapter();
        mPatientsAdapter.register(HomeHealthyEntity.KnowledgeListBean.class, knowledgeProvider);

        mPatientsAdapter.setItems(knowledgeListBeans);

        emptyWrapper = new EmptyWrapper<>(mPatientsAdapter);
        emptyWrapper.setEmptyView(R.layout.empty_layout);
        knwoledgeRecyclerView.setAdapter(emptyWrapper);
    }

    private void setKnowledgeVideoAdapter() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        knwoledgeVideoRecyclerView.setLayoutManager(manager);

        knowledgeVideoProvider = new KnowledgeVideoProvider(getActivity());
        mPatientsAdapter = new MultiTypeAdapter();
        mPatientsAdapter.register(HomeHealthyEntity.KnowledgeVideoUrlListBean.class, knowledgeVideoProvider);

        mPatientsAdapter.setItems(knowledgeVideoUrlListBeans);

        emptyWrapper = new EmptyWrapper<>(mPatientsAdapter);
        emptyWrapper.setEmptyView(R.layout.empty_layout);
        knwoledgeVideoRecyclerView.setAdapter(emptyWrapper);
    }


    private void setRecoveredAdapter() {

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recoveredRecyclerView.setLayoutManager(manager);

        recoveredProvider = new RecoveredProvider(getActivity());
        mPatientsAdapter = new MultiTypeAdapter();
        mPatientsAdapter.register(HomeHealthyEntity.RecoveredListBean.class, recoveredProvider);

        mPatientsAdapter.setItems(recoveredListBeans);

        emptyWrapper = new EmptyWrapper<>(mPatientsAdapter);
        emptyWrapper.setEmptyView(R.layout.empty_layout);
        recoveredRecyclerView.setAdapter(emptyWrapper);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is kept. A later call rebinds the fields to it instead of inflating
        // again. Both paths create the UpdateChecker.
        if (view == null) {
            // A null root means the layout's root params are not resolved against container; the
            // fragment manager attaches the returned view itself.
            view = inflater.inflate(R.layout.activity_home_healthy, null);
            ButterKnife.bind(this, view);
            // Runs on both paths, so each onCreateView registers the activity with ExitAppUtils
            // again.
            ExitAppUtils.getInstance().addActivity(getActivity());
        } else {
            ButterKnife.bind(this, view);
            ExitAppUtils.getInstance().addActivity(getActivity());
        }
        request = new UpdateChecker(this);
        initView();
        return view;
    }


    @OnClick({R.id.img_back, R.id.home_news_more, R.id.home_news_more2, R.id.home_news_more3, R.id.home_news_more4})
    public void onViewClicked(View view) {
        // msg stays empty for img_back; every other case shows it as a short toast.
        String msg = "";
        switch (view.getId()) {
            case R.id.img_back:
                getActivity().finish();
                break;
            case R.id.home_news_more:
                msg = "评估机构更多";
                showShortToast(msg);
                break;
            case R.id.home_news_more2:
                msg = "康复机构更多";
                showShortToast(msg);
                break;
            case R.id.home_news_more3:
                msg = "康复知识视频更多";
                showShortToast(msg);
                break;
            case R.id.home_news_more4:
                msg = "康复知识更多";
                showShortToast(msg);
                break;

        }

    }

    @Override
    public void showDatas(List<HomeEntity> datas) {

    }

    @Override
    public void start() {

    }

    @Override
    public void showLoadingMore() {

    }

    @Override
    public void appendDatas(List<HomeEntity> beans) {

    }

    @Override
    public void noMoreData() {

    }

    @Override
    public void showErrorMessage(@NonNull String errorMsg) {
        showLongToast(errorMsg);
    }

    @Override
    public void showLoadingView() {
        // Loading state maps onto the swipe-refresh spinner through setRefresh from the base
        // class.
        setRefresh(true, swiprefresh);
    }

    @Override
    public void hideLoadingView() {
        setRefresh(false, swiprefresh);
    }

    @Override
    public void forceToReLogin(String message) {
        // The message is ignored; the login screen opens and the host activity is finished.
        startActivity(new Intent(context(), LoginActivity.class));
        getActivity().finish();
    }

    @Override
    public void getHomeDataSuccess(List<HomeEntity> homeEntities) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases every player GSYVideoManager holds once the fragment is destroyed.
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    public void getHomeHealthyDataSuccess(HomeHealthyEntity homeHealthyEntity) {

        // Old items are removed first, so a refresh replaces the lists rather than appending to
        // them.
        if (NotNull.isNotNull(evaluateListBeans)) {
            evaluateListBeans.clear();
        }
        if (NotNull.isNotNull(recoveredListBeans)) {
            recoveredListBeans.clear();
        }
        if (NotNull.isNotNull(knowledgeListBeans)) {
            knowledgeListBeans.clear();
        }
        if (NotNull.isNotNull(knowledgeVideoUrlListBeans)) {
            knowledgeVideoUrlListBeans.clear();
        }
        // The response must carry non-null lists, because addAll throws on null. Only the video
        // list may be left out (the bundled test data has none), and then stays empty.
        evaluateListBeans.addAll(homeHealthyEntity.getEvaluateList());
        recoveredListBeans.addAll(homeHealthyEntity.getRecoveredList());
        knowledgeListBeans.addAll(homeHealthyEntity.getKnowledgeList());
        if (NotNull.isNotNull(homeHealthyEntity.getKnowledgeVideoUrlList())) {
            knowledgeVideoUrlListBeans.addAll(homeHealthyEntity.getKnowledgeVideoUrlList());
        }
        // Adapters are rebuilt only after all four lists are refilled, on every successful load.
        setEvaluateAdapter();
        setRecoveredAdapter();
        setKnowledgeVideoAdapter();
        setKnowledgeAdapter();

    }


    @Override
    public void cancel() {

    }

    @Override
    public void onButtonClick(int status) {

    }

    @Override
    public void downloading(int max, int progress) {

    }

    @Override
    public void done(File file) {

    }

    @Override
    public void error(Exception e) {

    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses video playback along with the fragment; onResume below resumes it.
        GSYVideoManager.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        GSYVideoManager.onResume();
    }
}
