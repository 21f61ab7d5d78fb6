/*
 * Shows one person's header and a paged list of their ProjectEntity rows, and opens a detail
 * screen when a row is tapped. The person comes from the intent, and ProjectPresenter loads the
 * rows. The presenter answers through the IProjectView callbacks: showDatas replaces the rows,
 * appendDatas adds a page, noMoreData ends paging, and the loading callbacks drive the swipe
 * spinner. The shared list field backs the adapter chain that setupAdapter builds, and that chain
 * is rebuilt on every full load. The Type extra picks both the title and the screen a row opens.
 */
package com.lanrelio.xianclient.module.business.file;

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
import com.lanrelio.xianclient.module.business.file.trainrecord.TrainRecordActivity;
import com.lanrelio.xianclient.module.business.project.IProjectView;
import com.lanrelio.xianclient.module.business.project.ProjectPresenter;
import com.lanrelio.xianclient.module.login.LoginActivity;
import com.lanrelio.xianclient.util.ExitAppUtils;
import com.lanrelio.xianclient.util.imageloader.ImageViewLoader;
import com.lanrelio.xianclient.util.rvwrapper.EmptyWrapper;
import com.lanrelio.xianclient.util.rvwrapper.LoadMoreWrapper;
import com.lanrelio.yly.repository.network.entity.DisabledPeopleEntity;
import com.lanrelio.yly.repository.network.entity.ProjectEntity;
import com.lanrelio.yly.repository.network.entity.ProjectRecordEntity;

import me.drakeet.multitype.MultiTypeAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 文件
 */
public class FileActivity extends BaseMvpActivity<IProjectView, ProjectPresenter> implements IProjectView {
    @BindView(R.id.img_back)
    public ImageView imgBack;
    @BindView(R.id.text_title)
    public TextView textTitle;
    @BindView(R.id.tx_name)
    public TextView txName;
    @BindView(R.id.img_gender)
    public ImageView imgGender;
    @BindView(R.id.tx_phone)
    public TextView txPhone;
    @BindView(R.id.tx_kangfu)
    public TextView txKangfu;
    @BindView(R.id.tx_more)
    public TextView txMore;
    @BindView(R.id.ll_header)
    public LinearLayout llHeader;
    @BindView(R.id.img_header)
    public ImageView imgHeader;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.swiprefresh)
    public SwipeRefreshLayout swiprefresh;
    /**
     * Inner adapter whose items are the list field itself, so changes to that list show after a
     * notify on the outer wrapper.
     */
    public MultiTypeAdapter mPatientsAdapter;
    public EmptyWrapper emptyWrapper;
    public List<ProjectEntity> list;
    public FileProvider fileProvider;
    public LinearLayoutManager layoutManager;
    /**
     * Outermost adapter set on the RecyclerView; it is null until setupAdapter has run.
     */
    public LoadMoreWrapper mLoadMoreWrapper;
    /**
     * Created on first getPresenter call and cached afterwards.
     */
    public ProjectPresenter projectPresenter;
    public DisabledPeopleEntity disabledPeopleEntity;
    /**
     * Intent extra "Type"; "1" selects the training-record title and target screen, and any other
     * value, null included, selects the other branch.
     */
    public String Type;

    public FileActivity() {
        list = new ArrayList<>();  //初始化适配器里的数据为空
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_file);
        ButterKnife.bind(this);
        ExitAppUtils.getInstance().addActivity(this);
        // The caller must put this extra, because the lines below dereference it without a null
        // check.
        disabledPeopleEntity=(DisabledPeopleEntity)getIntent().getSerializableExtra("disabledPeopleEntity");
        //1 训练记录，其他 康复档案
        Type=getIntent().getStringExtra("Type");
        if("1".equals(Type)) {
            textTitle.setText("训练记录");
        }else{
            textTitle.setText("康复档案");
        }

        txPhone.setText(disabledPeopleEntity.getCustomerNumber());
        txName.setText(disabledPeopleEntity.getCustomerName());
        //1 男，其他 女
        if("1".equals(disabledPeopleEntity.getCustomerGender())){
            imgGender.setImageResource(R.mipmap.ic_nan);
            ImageViewLoader.load(this, imgHeader, "", R.mipmap.ic_nanhaizi);
        }else{
            imgGender.setImageResource(R.mipmap.ic_nv);
            ImageViewLoader.load(this, imgHeader, "", R.mipmap.ic_nvhaiz);
        }
        // The first load asks from offset 0; the answer arrives in showDatas, or in noMoreData or
        // showErrorMessage.
        getPresenter().getProjectList("0", "20", disabledPeopleEntity.getCustomerId(), 0);
        swiprefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull-to-refresh repeats the first-page request, so showDatas replaces the rows
                // rather than appending.
                getPresenter().getProjectList("0", "20", disabledPeopleEntity.getCustomerId(), 0);
            }
        });
    }


    @OnClick({R.id.img_back, R.id.tx_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tx_more:
                break;
        }
    }

    /**
     * Builds the chain MultiTypeAdapter → EmptyWrapper → LoadMoreWrapper and sets it on the
     * RecyclerView, with new instances on each call. EmptyWrapper shows empty_layout when the list
     * has no rows. LoadMoreWrapper is given 20, the same page size the presenter is asked for.
     */
    private void setupAdapter() {
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        fileProvider = new FileProvider(this);
        mPatientsAdapter = new MultiTypeAdapter();
        mPatientsAdapter.setItems(list);
        emptyWrapper = new EmptyWrapper(mPatientsAdapter);
        emptyWrapper.setEmptyView(R.layout.empty_layout);

        mLoadMoreWrapper = new LoadMoreWrapper(this, recyclerView, emptyWrapper, 20);
        mLoadMoreWrapper.setOnLoadMoreListener(new LoadMoreWrapper.OnLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Passes the number of rows already held as the offset; for example, after one
                // page of 20 rows the next request starts at 20.
                getPresenter().getProjectList("0", "20", disabledPeopleEntity.getCustomerId(), list.size());
            }
        });

        // Every ProjectEntity in the list is drawn by fileProvider using its file_item layout.
        mPatientsAdapter.register(ProjectEntity.class, fileProvider);
        recyclerView.setAdapter(mLoadMoreWrapper);

        fileProvider.setOnClickListener(new FileProvider.OnClickListener() {
            @Override
            public void onItemClick(int position, ProjectEntity projectEntity) {
                // Both targets get customerId and projectRecordId; ApplyRecordActivity
                // additionally receives projectRegId and the row's type.
                if("1".equals(Type)){
                    startActivity(new Intent(FileActivity.this,TrainRecordActivity.class)
                            .putExtra("customerId",disabledPeopleEntity.getCustomerId())
                            .putExtra("projectRecordId",projectEntity.getProjectRecordId()));
                }else{
                    Intent intent= new Intent(FileActivity.this,ApplyRecordActivity.class);
                    intent.putExtra("customerId",disabledPeopleEntity.getCustomerId());
                    intent.putExtra("projectRecordId",projectEntity.getProjectRecordId());
                    intent.putExtra("projectRegId",projectEntity.getProjectRegId());
                    intent.putExtra("type",projectEntity.getType());
                    startActivity(intent);
                }

            }
        });
    }

    @Override
    public void showErrorMessage(@NonNull String message) {
        // Builds the adapter with whatever the list holds, so after a failed first load the empty
        // view appears; the message text is not used here.
        setupAdapter();
    }

    @Override
    public void showProjectRecord(List<ProjectRecordEntity> applyRecordEntityList) {

    }

    @Override
    public void showLoadingView() {
        setRefresh(true, swiprefresh);
    }

    @Override
    public void hideLoadingView() {
        setRefresh(false, swiprefresh);
    }

    @Override
    public void showLoadingMore() {
        mLoadMoreWrapper.loadingMore();
    }

    @Override
    public void appendDatas(final List<ProjectEntity> projectEntities) {
        // The list change and the notify are posted together to run on the main thread after the
        // view's pending work, so the adapter never sees the list change without being told.
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                list.addAll(projectEntities);
                mLoadMoreWrapper.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void showDatas(List<ProjectEntity> projectEntities) {
        // Refills the same list object in place, because the adapter built by setupAdapter holds
        // that reference.
        list.clear();
        list.addAll(projectEntities);
        setupAdapter();
    }

    @Override
    public ProjectPresenter getPresenter() {
        // The presenter comes from a ProjectComponent built on the application component.
        if (projectPresenter == null) {
            ProjectComponent.Builder builder = ProjectComponent.builder();
            builder.appComponent((AppComponent) getApplicationComponent());
            projectPresenter = builder.build().getPresenter();
        }
        return projectPresenter;
    }

    @Override
    public void applySuccess(String projectRecordId) {

    }

    @Override
    public void noMoreData() {
        // The end signal can arrive before any showDatas, so the adapter is built first to give
        // reachEnd something to act on.
        if (mLoadMoreWrapper == null) { //上拉加载更多初始化
            setupAdapter();
        }
        mLoadMoreWrapper.reachEnd();
    }

    @Override
    public void forceToReLogin(String msg) {
        // Opens LoginActivity and finishes this screen; msg is not shown.
        startActivity(new Intent(FileActivity.this, LoginActivity.class));
        finish();
    }
}
