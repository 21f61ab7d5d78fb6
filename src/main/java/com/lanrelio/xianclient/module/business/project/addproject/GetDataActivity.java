/*
 * Shows one of three pick lists for a customer (projects, assessments or kfjg records) in a window
 * narrowed to 70% of the screen width, and returns the tapped item to the caller. onCreate reads
 * customerId and type from the intent and asks the presenter for the matching list. The presenter
 * calls back showDatas, showAssess or showKFJG, and each refills its own list and builds a fresh
 * adapter with one provider. Tapping an item puts it in the result under the key "data", with a
 * different result code per list type, and finishes the activity. forceToReLogin sends the user to
 * login instead.
 */
package com.lanrelio.xianclient.module.business.project.addproject;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Display;
import android.view.Gravity;
import android.view.WindowManager;

import app.base.mvp.BaseMvpActivity;
import app.di.presenter.AppComponent;
import app.di.presenter.GetDataComponent;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanrelio.xianclient.R;
import com.lanrelio.xianclient.module.login.LoginActivity;
import com.lanrelio.xianclient.util.ExitAppUtils;
import com.lanrelio.yly.repository.network.entity.GetAssessEntity;
import com.lanrelio.yly.repository.network.entity.GetKfjgEntity;
import com.lanrelio.yly.repository.network.entity.GetProjectEntity;

import me.drakeet.multitype.MultiTypeAdapter;

import java.util.ArrayList;
import java.util.List;

public class GetDataActivity extends BaseMvpActivity<IGetDataView, GetDataPresonter> implements IGetDataView {
    /**
     * The three backing lists stay the same objects: the show methods clear and refill them, and
     * the adapters are handed these exact lists through setItems.
     */
    public List<GetProjectEntity> projectList =new ArrayList<>();
    public List<GetAssessEntity> assessList =new ArrayList<>();
    public List<GetKfjgEntity> kfjgList =new ArrayList<>();

    /**
     * Replaced by each of the three set...Adapter methods, together with layoutManager and the
     * matching provider.
     */
    public MultiTypeAdapter mPatientsAdapter;
    public GetProjectProvider getProjectProvider;
    public GetAssessProvider getAssessProvider;
    public GetKfjgProvider getKfjgProvider;
    public LinearLayoutManager layoutManager;
    @BindView(R.id.recyclerview)
    public RecyclerView recyclerview;

    public GetDataPresonter getDataPresonter;
    public String customerId;
    public String type;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_data);
        ButterKnife.bind(this);
        ExitAppUtils.getInstance().addActivity(this);
        Display d = this.getWindowManager().getDefaultDisplay(); //为获取屏幕宽、高
        WindowManager.LayoutParams p = getWindow().getAttributes(); //获取对话框当前的参数值
        // For a 1000-pixel-wide display this gives (int)(1000 * 0.7) = 700 pixels; the cast drops
        // any fraction.
        p.width = (int) (d.getWidth() * 0.7);    //宽度设置为屏幕的0.7
        getWindow().setAttributes(p);     //设置生效
        // Centering after the width is narrowed keeps the 70%-wide window in the middle of the
        // screen.
        getWindow().setGravity(Gravity.CENTER);
        // A missing extra gives null here, and that null is passed on to the presenter as it is.
        customerId=getIntent().getStringExtra("customerId");
        type=getIntent().getStringExtra("type");

        // type "1", "2" and "3" request projects, assessments and kfjg records; any other value,
        // including a missing extra, requests nothing and leaves the list empty. Calling equals on
        // the literal keeps a null type from throwing.
        if("1".equals(type) ){
            getPresenter().getProjectList(customerId);
        }else if("2".equals(type)){
            getPresenter().getAssessList(customerId);
        }else if("3".equals(type)){
            // Only the kfjg request needs projectId, so it is read only in this branch.
            String projectId=getIntent().getStringExtra("projectId");
            getPresenter().getKfjgList(customerId,projectId);
        }

    }

    @Override
    public void showErrorMessage(@NonNull String message) {

    }

    @Override
    public void hideLoadingView() {

    }

    @Override
    public void showLoadingView() {

    }

    @Override
    public void showLoadingMore() {

    }

    @Override
    public void noMoreData() {

    }

    /**
     * Opens login and finishes, so this picker does not stay on the back stack behind the login
     * screen.
     */
    @Override
    public void forceToReLogin(String message) {
        startActivity(new Intent(this,LoginActivity.class));
        finish();
    }

    @Override
    public void appendDatas(List<GetProjectEntity> data) {

    }

    @Override
    public void showDatas(List<GetProjectEntity> data) {
        // Clear then addAll keeps projectList the same object, so a repeated response replaces the
        // rows instead of appending to them.
        projectList.clear();
        projectList.addAll(data);
        setProjectAdapter();
    }

    /**
     * Builds a new layout manager, provider and adapter on every call, so a later response
     * discards the previous adapter. Registering GetProjectEntity makes getProjectProvider bind
     * every item in projectList.
     */
    private void setProjectAdapter(){
        layoutManager=new LinearLayoutManager(this);
        recyclerview.setLayoutManager(layoutManager);
        getProjectProvider=new GetProjectProvider(this);
        mPatientsAdapter=new MultiTypeAdapter();
        mPatientsAdapter.setItems(projectList);
        mPatientsAdapter.register(GetProjectEntity.class,getProjectProvider);
        recyclerview.setAdapter(mPatientsAdapter);

        getProjectProvider.setOnClickListener(new GetProjectProvider.OnClickListener() {
            @Override
            public void onItemClick(int position, GetProjectEntity item) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", item);
                intent.putExtras(bundle);
                // Result code 1003 marks a project pick, while the assessment and kfjg pickers use
                // 1004 and 1005, so the caller can tell which entity type is stored under "data".
                setResult(1003, intent);
                finish();

            }
        });
    }


    /**
     * Same steps as setProjectAdapter, but for assessmentList entries, and the tapped item comes
     * back with result code 1004.
     */
    private void setAssessAdapter(){
        layoutManager=new LinearLayoutManager(this);
        recyclerview.setLayoutManager(layoutManager);
        getAssessProvider=new GetAssessProvider(this);
        mPatientsAdapter=new MultiTypeAdapter();
        mPatientsAdapter.setItems(assessList);
        mPatientsAdapter.register(GetAssessEntity.class,getAssessProvider);
        recyclerview.setAdapter(mPatientsAdapter);

        getAssessProvider.setOnClickListener(new GetAssessProvider.OnClickListener() {
            @Override
            public void onItemClick(int position, GetAssessEntity item) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", item);
                intent.putExtras(bundle);
                setResult(1004, intent);
                finish();

            }
        });
    }

    /**
     * Same steps again for kfjgList, and the tapped item comes back with result code 1005.
     */
    private void setKfjgAdapter(){
        layoutManager=new LinearLayoutManager(this);
        recyclerview.setLayoutManager(layoutManager);
        getKfjgProvider=new GetKfjgProvider(this);
        mPatientsAdapter=new MultiTypeAdapter();
        mPatientsAdapter.setItems(kfjgList);
        mPatientsAdapter.register(GetKfjgEntity.class,getKfjgProvider);
        recyclerview.setAdapter(mPatientsAdapter);

        getKfjgProvider.setOnClickListener(new GetKfjgProvider.OnClickListener() {
            @Override
            public void onItemClick(int position, GetKfjgEntity item) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", item);
                intent.putExtras(bundle);
                setResult(1005, intent);
                finish();

            }
        });
    }



    @Override
    public GetDataPresonter getPresenter() {
        // The presenter is built once, on the first call (in onCreate), through
        // GetDataComponent. Later calls reuse it.
        if (getDataPresonter == null) {
            getDataPresonter = GetDataComponent.builder().appComponent((AppComponent) getApplicationComponent()).build().getPresenter();
        }
        return getDataPresonter;
    }

    @Override
    public void showAssess(List<GetAssessEntity> data) {
        assessList.clear();
        assessList.addAll(data);
        setAssessAdapter();
    }

    @Override
    public void showKFJG(List<GetKfjgEntity> data) {
        kfjgList.clear();
        kfjgList.addAll(data);
        setKfjgAdapter();
    }
}
