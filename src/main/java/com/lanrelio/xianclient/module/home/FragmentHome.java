/*
 * Home screen fragment. When its view is created it binds views, registers with ExitAppUtils and
 * the EventBus, sets the title and a banner of two local images, and asks the presenter for home
 * news with offset "0" and size "5". Swipe-to-refresh repeats the same request. The presenter
 * answers through IFragmentHomeView: getHomeDataSuccess replaces homeEntityList and rebuilds the
 * adapter chain, and showErrorMessage rebuilds it too. Loading state drives the SwipeRefreshLayout
 * spinner. A CloseEvent opens LoginActivity and finishes the host activity. Most feature buttons
 * show a dialog, while home_healthy opens HomeHealthyActivity.
 */
package com.lanrelio.xianclient.module.home;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.di.presenter.AppComponent;
import app.di.presenter.HomeComponent;
import app.base.mvp.BaseMvpFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanrelio.xianclient.R;
import com.lanrelio.xianclient.eventbus.CloseEvent;
import com.lanrelio.xianclient.module.login.LoginActivity;
import com.lanrelio.xianclient.util.ExitAppUtils;
import com.lanrelio.xianclient.util.FlyBanner;
import com.lanrelio.xianclient.util.rvwrapper.EmptyWrapper;
import com.lanrelio.yly.repository.network.entity.HomeEntity;
import com.lanrelio.yly.repository.network.entity.HomeHealthyEntity;

import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class FragmentHome extends BaseMvpFragment<IFragmentHomeView, FragmentHomePresenter>
        implements IFragmentHomeView{
    public MultiTypeAdapter mPatientsAdapter;
    public EmptyWrapper emptyWrapper;
    public View view;
    @BindView(R.id.home_banner)
    public FlyBanner homeBanner;
    @BindView(R.id.text_title)
    public TextView textTitle;
    @BindView(R.id.home_recyclerview)
    public RecyclerView homeRecyclerview;
    @BindView(R.id.home_news_more)
    public TextView homeNewsMore;
    @BindView(R.id.home_healthy)
    public TextView homeHealthy;
    @BindView(R.id.swiprefresh)
    public SwipeRefreshLayout swiprefresh;
    public FragmentHomePresenter mPresenter;
    public FragmentHomeProvider fragmentHomeProvider;
    public List<String> urlList = new ArrayList<>();
    /**
     * setAdapter hands this same list object to the adapter, and getHomeDataSuccess clears and
     * refills it in place, so the adapter always reads the latest page.
     */
    public List<HomeEntity> homeEntityList = new ArrayList<>();

    @Override
    public FragmentHomePresenter getPresenter() {
        // The presenter is built lazily from a new HomeComponent on the first call and cached, so
        // later calls, including those from refresh, reuse one instance. The cast assumes
        // getApplicationComponent returns an AppComponent.
        if (mPresenter == null) {
            mPresenter = HomeComponent.builder().appComponent((AppComponent) getApplicationComponent()).build().getPresenter();
        }
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root view is kept across onCreateView calls, so the layout is inflated only once and
        // later calls bind the same view again. Both paths register on the EventBus, because
        // onDestroyView unregisters.
        if (view == null) {
            view = inflater.inflate(R.layout.frag_home, null);
            ButterKnife.bind(this, view);
            ExitAppUtils.getInstance().addActivity(getActivity());
            EventBus.getDefault().register(this);
        }else {
            ButterKnife.bind(this,view);
            ExitAppUtils.getInstance().addActivity(getActivity());
            EventBus.getDefault().register(this);
        }
        // Runs on every onCreateView, including when the cached view is reused, so the news
        // request and the refresh listener are set up again each time.
        initView();
        return view;
    }

    private void initView(){
        urlList.add("http://img.zcool.cn/community/0117e2571b8b246ac72538120dd8a4.jpg@1280w_1l_2o_100sh.jpg");
        urlList.add("http://www.qqma.com/imgpic2/cpimagenew/2018/4/5/6e1de60ce43d4bf4b9671d7661024e7a.jpg");
        urlList.add("http://img.zcool.cn/community/0117e2571b8b246ac72538120dd8a4.jpg@1280w_1l_2o_100sh.jpg");
        textTitle.setText("康复首页");
        for (int i = 0; i < urlList.size(); i++) {

        }
        List<Integer> list = new ArrayList<>();
        list.add(R.mipmap.ic_banner2);
        list.add(R.mipmap.ic_banner2);
        homeBanner.setImages(list, 10);
        // Refresh passes the same "0" and "5", so a refresh reloads the same first slice rather
        // than loading the next one.
        getPresenter().selectHomeNews("0", "5");
        swiprefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getPresenter().selectHomeNews("0", "5");
            }
        });
    }

    private void setAdapter() {
        // canScrollVertically returns false, so the RecyclerView does not scroll its items on its
        // own.
        homeRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        // A new provider, adapter and wrapper are built on every call, so the click listener set
        // below is attached to each new provider.
        fragmentHomeProvider = new FragmentHomeProvider(getActivity());
        mPatientsAdapter = new MultiTypeAdapter();
        mPatientsAdapter.setItems(homeEntityList);
        mPatientsAdapter.register(HomeEntity.class, fragmentHomeProvider);
        // EmptyWrapper wraps the MultiTypeAdapter with R.layout.empty_layout as its empty view,
        // and the wrapper, not the inner adapter, is set on the RecyclerView.
        emptyWrapper = new EmptyWrapper(mPatientsAdapter);
        emptyWrapper.setEmptyView(R.layout.empty_layout);
        homeRecyclerview.setAdapter(emptyWrapper);
        fragmentHomeProvider.setOnClickListener(new FragmentHomeProvider.OnClickListener() {
            @Override
            public void onItemClick(View v, int position, HomeEntity entity) {
                // A tapped item only shows its id as a short toast.
                showShortToast(entity.getId());
            }
        });
    }

    //EventBus退出程序
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseEvent(CloseEvent closeEvent) {
        // ThreadMode.MAIN delivers the event on the main thread, so starting an activity here is
        // allowed. The login screen is started before the host activity finishes.
        startActivity(new Intent(getActivity(), LoginActivity.class));
        getActivity().finish();
    }
    @Override
    public void forceToReLogin(String errorMessage) {
       // errorMessage is not shown. The method only starts LoginActivity and leaves the current
       // activity running.
       startActivity(new Intent(context(), LoginActivity.class));
    }

    @Override
    public void showDatas(List<HomeEntity> datas) {

    }

    @Override
    public void appendDatas(List<HomeEntity> datas) {

    }

    @Override
    public void noMoreData() {

    }

    @Override
    public void showLoadingMore() {

    }

    @Override
    public void showErrorMessage(@NonNull String message) {
        // The adapter is rebuilt from whatever homeEntityList holds: an empty list on a first
        // failure shows the empty layout, and a later failure keeps the previous items.
        showLongToast(message);
        setAdapter();
    }

    @Override
    public void showLoadingView() {
        setRefresh(true,swiprefresh);
    }

    @Override
    public void hideLoadingView() {
        setRefresh(false,swiprefresh);

    }

    @Override
    public void getHomeDataSuccess(List<HomeEntity> s) {
        // Clearing before addAll keeps only the latest response, for example 5 old items plus 5
        // new ones leave 5. A null s would make addAll throw.
        if (homeEntityList != null){
            homeEntityList.clear();
        }
        homeEntityList.addAll(s);
        setAdapter();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
    private void showNotOpenDialog(){
        Dialog dialog = new Dialog(getActivity(), R.style.dialog);
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View dialogWindow = inflater.inflate(R.layout.change_person_info_dialog, null);
        TextView messageText = dialogWindow.findViewById(R.id.edit_texgt);
        TextView cancelBtn = dialogWindow.findViewById(R.id.cancel_btn);
        dialog.setContentView(dialogWindow);
        // Touches outside the dialog do not close it, but setCancelable(true) still lets the back
        // key close it, and the cancel button dismisses it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(true);
        dialog.show();
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register in every onCreateView. EventBus throws if the same subscriber
        // registers twice, so the view must be destroyed before it is created again.
        EventBus.getDefault().unregister(this);
    }

    public void getHomeHealthyDataSuccess(HomeHealthyEntity s) {

    }
    /**
     * Click debouncer: onNoDoubleClick runs only when more than MIN_CLICK_TIME ms have passed
     * since the last accepted click. lastTime starts at 0, so the first click always passes. With
     * clicks at t, t+800 and t+1001, the second is dropped and the third is accepted, because it
     * is measured from t.
     */
    public abstract class forbidClickListener implements View.OnClickListener {
        // 两次点击按钮的最小间隔，目前为1s
        public static final int MIN_CLICK_TIME = 1000;
        public long lastTime = 0;
        public abstract void onNoDoubleClick(View v);

        @Override
        public void onClick(View v) {
            Calendar calendar = Calendar.getInstance();
            final long time = calendar.getTimeInMillis();
            // The comparison is strict, so a click exactly 1000 ms after the last accepted one is
            // also dropped. Time comes from the wall clock through Calendar.
            if ((time - lastTime) > MIN_CLICK_TIME) {
                // 当间隔时间大于1s时：认定为正常点击
                lastTime = time;
                onNoDoubleClick(v);
            }
        }
    }

    /**
     * Of the eight bound ids, seven open the same dialog. Only home_healthy navigates, to
     * HomeHealthyActivity.
     */
    @OnClick({R.id.home_education, R.id.home_tuoyang, R.id.home_weiquan, R.id.home_jiuye, R.id.home_wenti, R.id.home_healthy, R.id.home_tebao, R.id.home_fudao})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.home_jiuye:
                showNotOpenDialog();
                break;
            case R.id.home_weiquan:
                showNotOpenDialog();
                break;
            case R.id.home_tuoyang:
                showNotOpenDialog();
                break;
            case R.id.home_fudao:
                showNotOpenDialog();
                break;
            case R.id.home_education:
                showNotOpenDialog();
                break;
            case R.id.home_wenti:
                showNotOpenDialog();
                break;
            case R.id.home_tebao:
                showNotOpenDialog();
                break;
            case R.id.home_healthy:
                Intent intent = new Intent(context(), HomeHealthyActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }
}
