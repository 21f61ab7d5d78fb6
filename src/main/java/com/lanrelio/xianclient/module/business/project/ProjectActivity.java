/*
 * Lists projects for one customer and lets the user open AddProjectActivity to add one. The first
 * page is requested from onCreate, on swipe refresh and after an add result, in pages of "20"
 * through a lazily built ProjectPresenter. showDatas replaces the shared list and rebuilds the
 * adapter chain: MultiTypeAdapter over list, wrapped by EmptyWrapper, wrapped by LoadMoreWrapper.
 * Load-more requests use list.size() as the offset, and appendDatas adds the results.
 */
package com.lanrelio.xianclient.module.business.project;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.di.presenter.AppComponent;
import app.di.presenter.ProjectComponent;
import app.base.mvp.BaseMvpActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanrelio.xianclient.R;
import com.lanrelio.xianclient.module.business.project.addproject.AddProjectActivity;
import com.lanrelio.xianclient.module.login.LoginActivity;
import com.lanrelio.xianclient.util.ExitAppUtils;
import com.lanrelio.xianclient.util.rvwrapper.EmptyWrapper;
import com.lanrelio.xianclient.util.rvwrapper.LoadMoreWrapper;
import com.lanrelio.yly.repository.network.entity.ProjectEntity;
import com.lanrelio.yly.repository.network.entity.ProjectRecordEntity;

import me.drakeet.multitype.MultiTypeAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：项目申请
 */

public class ProjectActivity extends BaseMvpActivity<IProjectView, ProjectPresenter> implements IProjectView {
    @BindView(R.id.img_back)
    public ImageView imgBack;
    @BindView(R.id.text_title)
    public TextView textTitle;
    @BindView(R.id.img_add)
    public ImageView imgAdd;
    @BindView(R.id.ll_add)
    public LinearLayout llAdd;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.swiprefresh)
    public SwipeRefreshLayout swiprefresh;

    public MultiTypeAdapter mPatientsAdapter;
    public LoadMoreWrapper mLoadMoreWrapper;
    public EmptyWrapper emptyWrapper;
    /**
     * The adapter holds this same list through setItems and load-more reads its size as the
     * offset, so it is only changed in place and then notified through mLoadMoreWrapper.
     */
    public List<ProjectEntity> list = new ArrayList<>();
    public ProjectPresenter projectPresenter;

    public LinearLayoutManager layoutManager;
    public ProjectProvider projectProvider;
    public String customerId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project);
        ButterKnife.bind(this);
        ExitAppUtils.getInstance().addActivity(this);
        // The extra under this key holds the customer id string; it goes to every list request and
        // on to AddProjectActivity as "customerId".
        customerId = getIntent().getStringExtra("disabledPeopleEntity");
        initView();
    }

    private void initView() {
        textTitle.setText("项目申请");
        imgBack.setVisibility(View.VISIBLE);
        // Offset 0 makes the presenter show the full loading view and request pager "0".
        getPresenter().getProjectList("0", "20", customerId, 0);
        swiprefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getPresenter().getProjectList("0", "20", customerId, 0);
            }
        });
    }

    /**
     * Runs on every showDatas and showErrorMessage, so each full load or error replaces the
     * provider, adapter, both wrappers and the load-more listener.
     */
    private void setupAdapter() {
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        projectProvider = new ProjectProvider(this);
        mPatientsAdapter = new MultiTypeAdapter();
        mPatientsAdapter.setItems(list);
        emptyWrapper = new EmptyWrapper(mPatientsAdapter);
        emptyWrapper.setEmptyView(R.layout.empty_layout);
        // 20 is the same figure the list requests pass as their "20" argument.
        mLoadMoreWrapper = new LoadMoreWrapper(this, recyclerView, emptyWrapper, 20);
        mLoadMoreWrapper.setOnLoadMoreListener(new LoadMoreWrapper.OnLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // If list.size() is not a multiple of the presenter's page size, for example after
                // a short last page, the presenter sends no request.
                getPresenter().getProjectList("0", "20", customerId, list.size());
            }
        });
        mPatientsAdapter.register(ProjectEntity.class, projectProvider);
        recyclerView.setAdapter(mLoadMoreWrapper);
        projectProvider.setOnClickListener(new ProjectProvider.OnClickListener() {
            @Override
            public void onItemClick(int position, ProjectEntity item) {

            }
        });
    }


    @Override
    public void noMoreData() {

    }

    @Override
    public void appendDatas(final List<ProjectEntity> vs) {
        // View.post runs the append and the notify together later on the UI thread, from the
        // view's message queue.
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                list.addAll(vs);
                // The outermost wrapper is what recyclerView holds, so it is the one notified.
                mLoadMoreWrapper.notifyDataSetChanged();
            }
        });
    }

    @Override
    public ProjectPresenter getPresenter() {
        // The presenter is built once from the application's component and then reused.
        if (projectPresenter == null) {
            ProjectComponent.Builder builder = ProjectComponent.builder();
            builder.appComponent((AppComponent) getApplicationComponent());
            projectPresenter = builder.build().getPresenter();
        }
        return projectPresenter;
    }

    @Override
    public void forceToReLogin(String exception) {
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }

    @Override
    public void showDatas(List<ProjectEntity> vs) {
        // Clearing and refilling keeps the same list object that the adapter and the load-more
        // offset share.
        list.clear();
        list.addAll(vs);
        setupAdapter();
    }

    @Override
    public void showLoadingView() {
        setRefresh(true, swiprefresh);
    }

    @Override
    public void showLoadingMore() {

    }

    @Override
    public void hideLoadingView() {
        setRefresh(false, swiprefresh);
    }

    @Override
    public void showErrorMessage(@NonNull String error) {
        // The error text is not shown; the adapter is rebuilt over the current list, so an empty
        // list shows empty_layout.
        setupAdapter();
    }

    @Override
    public void showProjectRecord(List<ProjectRecordEntity> datas) {


    }

    @Override
    public void applySuccess(String msg) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reload page 0 only when data came back and the result code equals 1002, the number also
        // used as the request code below.
        if (data != null) {
            if (resultCode == 1002) {
                getPresenter().getProjectList("0", "20", customerId, 0);
            }
        }

    }

    @OnClick({R.id.img_back, R.id.ll_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.ll_add:
                Intent intent = new Intent();
                intent.putExtra("customerId", customerId);
                intent.setClass(context(), AddProjectActivity.class);
                startActivityForResult(intent, 1002);
                break;
        }
    }


}
