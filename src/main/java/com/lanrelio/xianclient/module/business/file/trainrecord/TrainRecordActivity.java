/*
 * Shows one customer's training records in a paged, pull-to-refresh list, reading the customer id
 * and project record id from the launching Intent. onCreate and each pull-to-refresh ask the
 * presenter for offset 0, while the load-more listener asks with the current item count. The
 * presenter answers through the view callbacks below. The activity owns the item list, which
 * showDatas replaces and appendDatas extends, and the adapter chain that setupAdapter rebuilds
 * around it.
 */
package com.lanrelio.xianclient.module.business.file.trainrecord;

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
import app.di.presenter.TrainRecordComponent;
import app.base.mvp.BaseMvpActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanrelio.xianclient.R;
import com.lanrelio.xianclient.module.login.LoginActivity;
import com.lanrelio.xianclient.util.ExitAppUtils;
import com.lanrelio.xianclient.util.rvwrapper.EmptyWrapper;
import com.lanrelio.xianclient.util.rvwrapper.LoadMoreWrapper;
import com.lanrelio.yly.repository.network.entity.TrainRecordEntity;

import me.drakeet.multitype.MultiTypeAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 康复训练记录
 */
public class TrainRecordActivity extends BaseMvpActivity<ITrainView, TrainRecordPresenter> implements ITrainView {

    @BindView(R.id.img_back)
    public ImageView imgBack;
    @BindView(R.id.text_title)
    public TextView textTitle;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.swiprefresh)
    public SwipeRefreshLayout swiprefresh;
    public LinearLayoutManager layoutManager;
    public TrainRecordProvider trainRecordProvider;

    public MultiTypeAdapter mPatientsAdapter;
    public EmptyWrapper emptyWrapper;
    public LoadMoreWrapper mLoadMoreWrapper;
    /**
     * Holds the records on screen; its size is the offset sent when the next page is requested.
     */
    public List<TrainRecordEntity> list = new ArrayList<>();

    public TrainRecordPresenter trainRecordPresenter;
    /**
     * Both are read from the launching Intent in onCreate and sent unchanged with every list
     * request; either is null if that extra is absent.
     */
    public String projectRecordId, customerId;

    /**
     * Wraps the item adapter in an EmptyWrapper showing R.layout.empty_layout, then in a
     * LoadMoreWrapper that is set on the RecyclerView, so the list, the empty state and load-more
     * come from one chain.
     */
    private void setupAdapter() {
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        trainRecordProvider = new TrainRecordProvider(this);
        mPatientsAdapter = new MultiTypeAdapter();
        mPatientsAdapter.setItems(list);
        emptyWrapper = new EmptyWrapper(mPatientsAdapter);
        emptyWrapper.setEmptyView(R.layout.empty_layout);
        mLoadMoreWrapper = new LoadMoreWrapper(this, recyclerView, emptyWrapper, 20);
        mLoadMoreWrapper.setOnLoadMoreListener(new LoadMoreWrapper.OnLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The item count is the offset: with 20 records held it asks for offset 20, while
                // a count such as 25 is dropped by the presenter if it is not a multiple of the
                // page size.
                getPresenter().getTrainList("0", "20", list.size(),customerId,projectRecordId);
            }
        });
        mPatientsAdapter.register(TrainRecordEntity.class, trainRecordProvider);
        recyclerView.setAdapter(mLoadMoreWrapper);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_train_record);
        ButterKnife.bind(this);
        ExitAppUtils.getInstance().addActivity(this);
        projectRecordId=getIntent().getStringExtra("projectRecordId");
        customerId=getIntent().getStringExtra("customerId");

        textTitle.setText("康复训练记录");
        imgBack.setVisibility(View.VISIBLE);
        getPresenter().getTrainList("0", "20", 0,customerId,projectRecordId);
        swiprefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getPresenter().getTrainList("0", "20", 0,customerId,projectRecordId);
            }
        });
    }

    @OnClick(R.id.img_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void showDatas(List<TrainRecordEntity> datas) {
        // Clearing first makes the new result replace the old records, and the adapter chain is
        // rebuilt because none exists before the first result.
        list.clear();
        list.addAll(datas);
        setupAdapter();
    }

    @Override
    public void appendDatas(final List<TrainRecordEntity> datas) {
        // Posting defers the change to the RecyclerView's UI message queue, so the list is not
        // altered during a layout or scroll pass already in progress.
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                list.addAll(datas);
                mLoadMoreWrapper.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void noMoreData() {
        // A result that ends paging can arrive before any adapter exists; building one first keeps
        // reachEnd from running on null.
        if (mLoadMoreWrapper==null){
            setupAdapter();
        }
        mLoadMoreWrapper.reachEnd();
    }

    @Override
    public void showLoadingMore() {
        // This needs the adapter chain, which exists here because only a non-zero offset leads to
        // this call, and only the load-more listener set up in setupAdapter sends one.
        mLoadMoreWrapper.loadingMore();
    }

    @Override
    public void forceToReLogin(String message) {
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }

    @Override
    public void showErrorMessage(@NonNull String errorMsg) {
        showLongToast(errorMsg);
        // The adapter is built even on failure, so the list area still gets an adapter over
        // whatever items are held, and a failed page can be asked for again.
        setupAdapter();
    }

    @Override
    public TrainRecordPresenter getPresenter() {
        // Builds the Dagger component from the application component once and caches the
        // presenter, so later calls return the same instance.
        if (trainRecordPresenter == null) {
            TrainRecordComponent.Builder builder = TrainRecordComponent.builder();
            builder.appComponent((AppComponent) getApplicationComponent());
            trainRecordPresenter = builder.build().getPresenter();
        }
        return trainRecordPresenter;
    }

    @Override
    public void showLoadingView() {
        setRefresh(true, swiprefresh);
    }

    @Override
    public void hideLoadingView() {
        setRefresh(false, swiprefresh);
    }
}
