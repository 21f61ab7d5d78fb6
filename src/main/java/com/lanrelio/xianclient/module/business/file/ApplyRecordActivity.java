/*
 * Shows one customer's project application records. onCreate reads the record ids and a type flag
 * from the launching Intent, asks the presenter for the records, and repeats that same request on
 * every swipe-to-refresh. The presenter replies through the IProjectView callbacks.
 * showProjectRecord fills the header views and a horizontal image strip from the first record,
 * then lists every record in the vertical list. The attendance button is shown only for type "1";
 * it forwards the ids and the name taken from the first record to AttendanceRecordActivity.
 */
package com.lanrelio.xianclient.module.business.file;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.base.mvp.BaseMvpActivity;
import app.di.presenter.AppComponent;
import app.di.presenter.ProjectComponent;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanrelio.xianclient.R;
import com.lanrelio.xianclient.module.business.file.attendanceRecord.AttendanceRecordActivity;
import com.lanrelio.xianclient.module.business.project.IProjectView;
import com.lanrelio.xianclient.module.business.project.ProjectPresenter;
import com.lanrelio.xianclient.module.login.LoginActivity;
import com.lanrelio.xianclient.util.ExitAppUtils;
import com.lanrelio.xianclient.util.imageloader.ImageViewLoader;
import com.lanrelio.xianclient.util.rvwrapper.EmptyWrapper;
import com.lanrelio.xianclient.util.rvwrapper.LoadMoreWrapper;
import com.lanrelio.yly.repository.network.entity.ProjectEntity;
import com.lanrelio.yly.repository.network.entity.ProjectRecordEntity;

import me.drakeet.multitype.MultiTypeAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity is its own IProjectView, so the presenter's callbacks arrive here; the callbacks
 * for ProjectEntity lists and applySuccess have empty bodies on this screen.
 */
public class ApplyRecordActivity extends BaseMvpActivity<IProjectView, ProjectPresenter> implements IProjectView {
    @BindView(R.id.img_back)
    public ImageView imgBack;
    @BindView(R.id.text_title)
    public TextView textTitle;
    @BindView(R.id.img_home)
    public ImageView imgHome;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.swiprefresh)
    public SwipeRefreshLayout swiprefresh;
    @BindView(R.id.kfjg_name)
    public TextView kfjgName;
    @BindView(R.id.project_name)
    public TextView projectName;
    @BindView(R.id.project_sp_date)
    public TextView projectSpDate;
    @BindView(R.id.tx_assessjg)
    public TextView txAssessjg;
    @BindView(R.id.project_yxDate)
    public TextView projectYxDate;
    @BindView(R.id.project_beizhu)
    public TextView projectBeizhu;
    @BindView(R.id.recyclerView_img)
    public RecyclerView recyclerViewImg;
    @BindView(R.id.btn_xunlian)
    public Button btnXunlian;

    /**
     * Starts null and is built on the first getPresenter call, so read it through getPresenter
     * rather than directly.
     */
    public ProjectPresenter projectPresenter;
    /**
     * setImgAdapter and setAdapter both reassign this field. After showProjectRecord it holds the
     * vertical record-list adapter, because setAdapter runs last.
     */
    public MultiTypeAdapter mPatientsAdapter;
    public EmptyWrapper emptyWrapper;

    /**
     * Handed by reference to each new record adapter; showProjectRecord clears and refills it in
     * place.
     */
    public List<ProjectRecordEntity> projectRecordEntityList = new ArrayList<>();
    public ApplyRecordProvider applyRecordProvider;
    public LoadMoreWrapper mLoadMoreWrapper;
    @BindView(R.id.img_project)
    public ImageView imgProject;
    @BindView(R.id.tx_sh_name)
    public TextView txShName;
    @BindView(R.id.tx_sh_time)
    public TextView txShTime;
    @BindView(R.id.tx_sh_beizhu)
    public TextView txShBeizhu;
    @BindView(R.id.tx_sh_result)
    public TextView txShResult;
    @BindView(R.id.sq_date)
    public TextView tx_sq_date;
    public ImgRecordProvider imgRecordProvider;

    /**
     * Read from the Intent in onCreate. They are reused unchanged for every refresh request and
     * passed on to AttendanceRecordActivity.
     */
    public String projectRecordId;
    public String projectRegId;
    public String type;
    public String customerId;
    /**
     * Set from the first record at the end of showProjectRecord. It stays null until a non-empty
     * result arrives, and the attendance button forwards it as it is.
     */
    public String mkfjgName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_record);
        ButterKnife.bind(this);
        ExitAppUtils.getInstance().addActivity(this);
        imgBack.setVisibility(View.VISIBLE);
        textTitle.setText("项目申请记录");
        // getStringExtra returns null for a missing extra, and that null goes unchanged to the
        // presenter.
        projectRecordId = getIntent().getStringExtra("projectRecordId");
        projectRegId = getIntent().getStringExtra("projectRegId");
        customerId = getIntent().getStringExtra("customerId");
        type = getIntent().getStringExtra("type");
        // The constant-first equals keeps a null type from throwing; any other value, null
        // included, hides the attendance button.
        if ("1".equals(type)) {
            btnXunlian.setVisibility(View.VISIBLE);
        } else {
            btnXunlian.setVisibility(View.GONE);
        }
        // This is the same call, with the same three values, as the refresh listener below, so a
        // pull reloads exactly what was first requested.
        getPresenter().projectRecord(customerId, projectRecordId, type);
        swiprefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getPresenter().projectRecord(customerId, projectRecordId, type);
            }
        });

    }

    /**
     * Rebuilds the record list on every call: a new provider, a new MultiTypeAdapter over
     * projectRecordEntityList, and an EmptyWrapper that shows empty_layout when that list is
     * empty.
     */
    private void setAdapter() {
        // the list sits inside a scrolling page, so it does not scroll on its own
        recyclerView.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        applyRecordProvider = new ApplyRecordProvider(this);
        mPatientsAdapter = new MultiTypeAdapter();
        mPatientsAdapter.setItems(projectRecordEntityList);
        mPatientsAdapter.register(ProjectRecordEntity.class, applyRecordProvider);
        emptyWrapper = new EmptyWrapper<>(mPatientsAdapter);
        emptyWrapper.setEmptyView(R.layout.empty_layout);
        recyclerView.setAdapter(emptyWrapper);

    }

    /**
     * 具体项目图片
     */
    private void setImgAdapter(List<ProjectRecordEntity> projectRecordEntityList) {
        // Only the first record's image list is shown. The list passed in must be non-empty, since
        // get(0) throws on an empty one; that is why showProjectRecord returns before calling this
        // when no data came back.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerViewImg.setLayoutManager(layoutManager);
        imgRecordProvider = new ImgRecordProvider(this);
        // This reassigns the shared field, but recyclerViewImg keeps its own reference, so the
        // later reassignment in setAdapter does not detach it.
        mPatientsAdapter = new MultiTypeAdapter();
        mPatientsAdapter.register(ProjectRecordEntity.ImgListBean.class, imgRecordProvider);
        mPatientsAdapter.setItems(projectRecordEntityList.get(0).getImgList());
        recyclerViewImg.setAdapter(mPatientsAdapter);

    }

    @Override
    public void showErrorMessage(@NonNull String message) {
        showLongToast(message);
    }

    @Override
    public void showProjectRecord(List<ProjectRecordEntity> datas) {
        if (this.projectRecordEntityList != null)
            this.projectRecordEntityList.clear();
        // datas must be non-null, because both addAll and isEmpty dereference it.
        projectRecordEntityList.addAll(datas);
        // With no record the list shows empty_layout and the header stays as it was; all header
        // text below is taken from index 0.
        if (datas.isEmpty()) {
            setAdapter();
            return;
        }
        // For example, with three records the header and image strip describe only datas.get(0),
        // while the vertical list shows all three rows.
        kfjgName.setText(datas.get(0).getKfjgName());
        // Labels are built by string concatenation, so a null getter result shows as the text
        // null.
        tx_sq_date.setText(datas.get(0).getSqDateStr() + "申请");
        projectName.setText(datas.get(0).getProjectName());
        projectSpDate.setText(datas.get(0).getSpDateStr() + "审批");
        txAssessjg.setText("评估机构:" + datas.get(0).getAssessName());
        projectYxDate.setText("有效期:" + datas.get(0).getYxDate());
        projectBeizhu.setText("备注:" + datas.get(0).getBz());
        txShName.setText("审核人:" + datas.get(0).getShName());
        txShTime.setText("审核时间:" + datas.get(0).getShDateStr());
        txShBeizhu.setText("审核备注:" + datas.get(0).getShbeizhu());
        txShResult.setText("审核结果:" + datas.get(0).getShResult());
        ImageViewLoader.load(this, imgProject, datas.get(0).getProjectImg(), R.mipmap.ic_nanhaizi);
        setImgAdapter(datas);
        setAdapter();
        mkfjgName = datas.get(0).getKfjgName();

    }

    /**
     * Ignores the message and opens LoginActivity; finish removes this screen so Back does not
     * return to it.
     */
    @Override
    public void forceToReLogin(String message) {
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }

    @Override
    public void showDatas(List<ProjectEntity> datas) {

    }

    @Override
    public void appendDatas(List<ProjectEntity> datas) {

    }

    @Override
    public void showLoadingView() {
        // setRefresh comes from BaseMvpActivity; this pair drives the swipe spinner for both the
        // first load and pull-to-refresh.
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
    public void noMoreData() {
        mLoadMoreWrapper.loadingMore();

    }

    @Override
    public void applySuccess(String str) {

    }

    /**
     * The first call builds the presenter through ProjectComponent from the application component,
     * which must be an AppComponent or the cast throws; later calls return the same instance.
     */
    @Override
    public ProjectPresenter getPresenter() {
        if (projectPresenter == null)
            projectPresenter = ProjectComponent.builder().appComponent((AppComponent) getApplicationComponent()).build().getPresenter();

        return projectPresenter;
    }

    /**
     * Handles both bound clicks; any other id falls through the switch with no effect.
     */
    @OnClick({R.id.img_back, R.id.btn_xunlian})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.btn_xunlian://学员考勤记录
                // All four extras are Strings and any may be null, for example mkfjgName when no
                // record has loaded.
                intent = new Intent(this, AttendanceRecordActivity.class);
                intent.putExtra("customerId", customerId);
                intent.putExtra("projectRecordId", projectRecordId);
                intent.putExtra("projectRegId", projectRegId);
                intent.putExtra("mkfjgName", mkfjgName);
                startActivity(intent);
                break;
        }
    }
}
