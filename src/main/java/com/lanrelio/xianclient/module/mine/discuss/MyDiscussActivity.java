/*
 * Screen that lists the user's own discussions page by page, with pull-to-refresh, an empty view
 * and load-more paging. onCreate asks MyPresent for offset 0. The presenter then calls back
 * showDatas, appendDatas, noMoreData or showErrorMessage. showDatas and showErrorMessage rebuild
 * the RecyclerView adapter chain, and noMoreData builds it if none exists yet. Every adapter in
 * the chain reads the single list field, so changing rows means changing that list and notifying
 * the outer wrapper.
 */
package com.lanrelio.xianclient.module.mine.discuss;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.di.presenter.AppComponent;
import app.di.presenter.MyComponent;
import app.base.mvp.BaseListPresenter;
import app.base.mvp.BaseMvpActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanrelio.xianclient.R;
import com.lanrelio.xianclient.module.login.LoginActivity;
import com.lanrelio.xianclient.module.mine.IMyView;
import com.lanrelio.xianclient.module.mine.MyPresent;
import com.lanrelio.xianclient.util.ExitAppUtils;
import com.lanrelio.xianclient.util.rvwrapper.EmptyWrapper;
import com.lanrelio.xianclient.util.rvwrapper.LoadMoreWrapper;
import com.lanrelio.yly.repository.network.entity.MyDiscussEntity;

import me.drakeet.multitype.MultiTypeAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyDiscussActivity extends BaseMvpActivity<IMyView, MyPresent> implements IMyView {
    public MyPresent mPresenter;
    @BindView(R.id.img_back)
    public ImageView imgBack;
    @BindView(R.id.text_title)
    public TextView textTitle;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.swiprefresh)
    public SwipeRefreshLayout swiprefresh;
    public MultiTypeAdapter mPatientsAdapter;
    public EmptyWrapper emptyWrapper;
    public LoadMoreWrapper mLoadMoreWrapper;
    public MyDiscussProvider myDiscussProvider;

    /**
     * Shared with the MultiTypeAdapter by reference, so whatever is in this list is what the
     * RecyclerView shows after a notify.
     */
    public List<MyDiscussEntity> list = new ArrayList<>();
    public LinearLayoutManager layoutManager;

    @Override
    public void Success(String s) {

    }

    @Override
    public void forceToReLogin(String message) {
        startActivity(new Intent(this, LoginActivity.class));
        this.finish();
    }

    @Override
    public MyPresent getPresenter() {
        if (mPresenter == null) {
            MyComponent.Builder builder = MyComponent.builder();
            builder.appComponent((AppComponent) getApplicationComponent());
            mPresenter = builder.build().getPresenter();
        }
        return mPresenter;
    }

    @Override
    public void hideLoadingView() {
        // Stops the swipe spinner, which is the only loading indicator on this screen.
        setRefresh(false, swiprefresh);
    }

    @Override
    public void noMoreData() {
        // Builds the wrappers if no page has been shown yet, so reachEnd has a target.
        if (mLoadMoreWrapper == null) {
            setupAdapter();
        }
        mLoadMoreWrapper.reachEnd();
    }

    @Override
    public void appendDatas(final List<MyDiscussEntity> mData) {
        // Posted to the RecyclerView's queue, so the rows are added and notified after the current
        // pass instead of while it is running.
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                list.addAll(mData);
                mLoadMoreWrapper.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void showDatas(List<MyDiscussEntity> mData) {
        // A fresh page replaces all rows, and the whole adapter chain is rebuilt around the same
        // list.
        list.clear();
        list.addAll(mData);
        setupAdapter();
    }

    @Override
    public void showErrorMessage(@NonNull String msg) {
        // The message is not displayed; rebuilding the adapter only redraws the current rows, or
        // the empty view when there are none.
        setupAdapter();
    }

    @Override
    public void showLoadingMore() {
        // Reached only for nonzero offsets, which come from the load-more listener set in
        // setupAdapter, so the wrapper already exists by then.
        mLoadMoreWrapper.loadingMore();
    }

    @Override
    public void showLoadingView() {
        setRefresh(true, swiprefresh);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_siscuss);
        ButterKnife.bind(this);
        ExitAppUtils.getInstance().addActivity(this);
        imgBack.setVisibility(View.VISIBLE);
        textTitle.setText("我的评论");
        // First page request; "0" and "20" are passed as type and size, and offset 0 marks a fresh
        // load.
        getPresenter().getDiscussList("0", "20", 0);

        swiprefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                showLoadingView();
                getPresenter().getDiscussList("0", "20", 0);
            }
        });

    }

    private void setupAdapter() {
        // Every call makes a new layout manager and a new wrapper chain: the MultiTypeAdapter
        // inside an EmptyWrapper inside a LoadMoreWrapper, with the last one set on the
        // RecyclerView.
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        myDiscussProvider = new MyDiscussProvider(this);
        mPatientsAdapter = new MultiTypeAdapter();
        mPatientsAdapter.setItems(list);
        emptyWrapper = new EmptyWrapper(mPatientsAdapter);
        emptyWrapper.setEmptyView(R.layout.empty_layout);
        mLoadMoreWrapper = new LoadMoreWrapper<>(this, recyclerView, emptyWrapper, BaseListPresenter.PAGE_SIZE);
        mLoadMoreWrapper.setOnLoadMoreListener(new LoadMoreWrapper.OnLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The next offset is the row count. With a page size of 20, 20 loaded rows make
                // the presenter ask for page 1, and a short count such as 25 makes it stop.
                getPresenter().getDiscussList("0", "20", list.size());
            }
        });
        mPatientsAdapter.register(MyDiscussEntity.class, myDiscussProvider);
        recyclerView.setAdapter(mLoadMoreWrapper);
    }

    @OnClick(R.id.img_back)
    public void onViewClicked() {
        finish();

    }
}
