/*
 * Shows the attendance record for the customer and project passed in, as a list of months where
 * each month can expand into its individual entries. onCreate reads the ids from the launching
 * Intent and asks the presenter for per-month counts, which come back through
 * ShowCountQdByMonthEntity and fill the top list. Tapping a month row makes CountQdByMonthProvider
 * record that row's inner RecyclerView and request the month's entries. Those entries come back
 * through ShowSelectQdByMonthEntity and are placed in the recorded inner list, so details can only
 * be shown after the month list exists and a row has been tapped.
 */
package com.lanrelio.xianclient.module.business.file.attendanceRecord;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.di.presenter.AppComponent;
import app.di.presenter.AttendanceComponent;
import app.base.mvp.BaseMvpActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanrelio.xianclient.R;
import com.lanrelio.xianclient.util.rvwrapper.EmptyWrapper;
import com.lanrelio.yly.repository.network.entity.CountQdByMonthEntity;
import com.lanrelio.yly.repository.network.entity.SelectQdByMonthEntity;

import me.drakeet.multitype.MultiTypeAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * desc: 考勤
 */
public class AttendanceRecordActivity extends BaseMvpActivity<ISelectQdByMonthView, SelectQdByMonthPresenter>
        implements ISelectQdByMonthView {

    @BindView(R.id.img_back)
    public ImageView imgBack;
    @BindView(R.id.text_title)
    public TextView textTitle;
    @BindView(R.id.recyclerview)
    public RecyclerView recyclerView;
    @BindView(R.id.jg_name)
    public TextView jg_name;

    /**
     * Built once by getPresenter and then reused, including by the month rows' click handler,
     * which reaches it through getPresenter.
     */
    public SelectQdByMonthPresenter mPresenter;
    /**
     * One list instance is kept and refilled in place, so the adapter's item reference always sees
     * the latest months.
     */
    public List<CountQdByMonthEntity> countQdByMonthEntityList = new ArrayList<>();
    public EmptyWrapper emptyWrapper;
    public CountQdByMonthProvider countQdByMonthProvider;
    public MultiTypeAdapter mPatientsAdapter;
    public int mPosition;
    public String projectRecordId;
    public String projectRegId;
    public String customerId;
    public String mkfjgName;

    public MultiTypeAdapter mPatientsAdapter2;
    public List<SelectQdByMonthEntity> selectQdByMonthEntityList = new ArrayList<>();
    public EmptyWrapper emptyWrapper2;
    public SelectQdByMonthProvider selectQdByMonthProvider;
    /**
     * Inner list of the month row expanded last, read from the provider when that month's entries
     * arrive.
     */
    public RecyclerView recyclerViewDown;

    /**
     * On the first call this builds the presenter through AttendanceComponent, passing in the
     * application component, and every later call returns that same instance.
     */
    @Override
    public SelectQdByMonthPresenter getPresenter() {
        if (mPresenter == null) {
            mPresenter = AttendanceComponent.builder().appComponent((AppComponent) getApplicationComponent())
                    .build().getPresenter();
        }
        return mPresenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attendance_record);
        ButterKnife.bind(this);
        // A missing extra gives null, and that null is passed on to the repository unchanged.
        projectRecordId = getIntent().getStringExtra("projectRecordId");
        projectRegId = getIntent().getStringExtra("projectRegId");
        customerId = getIntent().getStringExtra("customerId");
        // The result arrives in ShowCountQdByMonthEntity.
        mPresenter.CountQdByMonth(customerId, projectRecordId, projectRegId);

        mkfjgName = getIntent().getStringExtra("mkfjgName");
        jg_name.setText(mkfjgName);
        textTitle.setText("考勤记录");
        imgBack.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.img_back)
    public void Finish() {
        finish();
    }

    /**
     * Builds a new adapter chain on each call: a provider tied to this activity and customerId, a
     * MultiTypeAdapter over countQdByMonthEntityList, and an EmptyWrapper that shows empty_layout
     * when there are no months. Replacing the provider also discards the inner list recorded by
     * the previous one.
     */
    private void setAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        countQdByMonthProvider = new CountQdByMonthProvider(this, customerId);

        mPatientsAdapter = new MultiTypeAdapter();
        // 注册一个用于显示的ViewHolder以及关联实体类型。
        mPatientsAdapter.register(CountQdByMonthEntity.class, countQdByMonthProvider);

        // 设置列表数据。
        mPatientsAdapter.setItems(countQdByMonthEntityList);

        emptyWrapper = new EmptyWrapper<>(mPatientsAdapter);
        emptyWrapper.setEmptyView(R.layout.empty_layout);
        recyclerView.setAdapter(emptyWrapper);
    }


    /**
     * Copies the result into the kept list instead of holding the caller's list, then rebuilds the
     * adapter so the new months appear.
     */
    @Override
    public void ShowCountQdByMonthEntity(List<CountQdByMonthEntity> countQdByMonthEntityList) {
        this.countQdByMonthEntityList.clear();
        this.countQdByMonthEntityList.addAll(countQdByMonthEntityList);
        setAdapter();
    }

    @Override
    public void appendDatas(List<SelectQdByMonthEntity> data) {

    }

    @Override
    public void showDatas(List<SelectQdByMonthEntity> data) {

    }

    @Override
    public void showLoadingView() {

    }

    @Override
    public void hideLoadingView() {

    }

    @Override
    public void showLoadingMore() {

    }

    @Override
    public void noMoreData() {

    }

    /**
     * Requires countQdByMonthProvider, so ShowCountQdByMonthEntity must have run and a row must
     * have been tapped. A new adapter and EmptyWrapper are attached to that row's inner list each
     * time, so an empty result shows empty_layout inside the expanded row.
     */
    @Override
    public void ShowSelectQdByMonthEntity(List<SelectQdByMonthEntity> selectQdByMonthEntityList) {
        this.selectQdByMonthEntityList.clear();
        this.selectQdByMonthEntityList.addAll(selectQdByMonthEntityList);

        // 展开的月份条目中的明细列表
        recyclerViewDown = countQdByMonthProvider.getmRecyclerview();
        recyclerViewDown.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        SelectQdByMonthProvider provider = new SelectQdByMonthProvider(getApplicationContext());

        MultiTypeAdapter adapter = new MultiTypeAdapter();
        // 注册一个用于显示的ViewHolder以及关联实体类型。
        adapter.register(SelectQdByMonthEntity.class, provider);

        // 设置列表数据。
        adapter.setItems(this.selectQdByMonthEntityList);

        EmptyWrapper wrapper = new EmptyWrapper<>(adapter);
        wrapper.setEmptyView(R.layout.empty_layout);
        recyclerViewDown.setAdapter(wrapper);
    }

    @Override
    public void forceToReLogin(String msg) {

    }

    @Override
    public void showErrorMessage(@NonNull String message) {

    }
}
