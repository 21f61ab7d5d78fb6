/*
 * Shows a horizontal list of people loaded through BusinessPresenter, keeps one of them selected,
 * and opens detail screens for that selected person. onCreateView binds the views and calls
 * initView, which starts the first load; the presenter then calls showDatas, and setupAdapter
 * rebuilds the adapter and selects the first entry. Selection lives in three places that must
 * agree: customerId, mDisabledPeopleEntity and the provider's mSelectArray. Deleting takes three
 * steps: deleteClick stores DeletePisition and confirms, the presenter deletes, and Success
 * removes the row and moves the highlight. The list reloads after a result with code 1001 that
 * carries data.
 */
package com.lanrelio.xianclient.module.business;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.di.presenter.AppComponent;
import app.di.presenter.BusinessComponent;
import app.base.mvp.BaseMvpFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanrelio.xianclient.R;
import com.lanrelio.xianclient.module.business.addpeople.AddPeopleActivity;
import com.lanrelio.xianclient.module.business.file.FileActivity;
import com.lanrelio.xianclient.module.business.project.ProjectActivity;
import com.lanrelio.xianclient.module.business.service.ServiceActivity;
import com.lanrelio.xianclient.module.login.LoginActivity;
import com.lanrelio.xianclient.util.ExitAppUtils;
import com.lanrelio.xianclient.util.FlyBanner;
import com.lanrelio.xianclient.util.TextUtils;
import com.lanrelio.yly.repository.network.entity.DisabledPeopleEntity;

import me.drakeet.multitype.MultiTypeAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The presenter pushes loading state, data, errors and delete results back into this fragment
 * through the IBusinessView callbacks.
 */
public class FragmentBusiness extends BaseMvpFragment<IBusinessView, BusinessPresenter> implements IBusinessView {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    /**
     * The root view is kept across onCreateView calls, so the layout is inflated at most once per
     * fragment instance.
     */
    public View view;
    public BusinessPresenter businessPresenter;
    public MultiTypeAdapter mPatientsAdapter;
    /**
     * The adapter gets this same list object through setItems, so showDatas and Success change it
     * in place and do not replace it.
     */
    public List<DisabledPeopleEntity> list = new ArrayList<>();
    @BindView(R.id.home_banner)
    public FlyBanner homeBanner;
    @BindView(R.id.rl_right)
    public RelativeLayout rlRight;
    @BindView(R.id.rl_people)
    public RelativeLayout rlPeople;
    @BindView(R.id.project_name)
    public TextView projectName;
    @BindView(R.id.project_content)
    public TextView projectContent;
    @BindView(R.id.project_img)
    public ImageView projectImg;
    @BindView(R.id.rl_project)
    public RelativeLayout rlProject;
    @BindView(R.id.health_name)
    public TextView healthName;
    @BindView(R.id.health_content)
    public TextView healthContent;
    @BindView(R.id.health_img)
    public ImageView healthImg;
    @BindView(R.id.rl_health)
    public RelativeLayout rlHealth;
    @BindView(R.id.train_name)
    public TextView trainName;
    @BindView(R.id.train_content)
    public TextView trainContent;
    @BindView(R.id.train_img)
    public ImageView trainImg;
    @BindView(R.id.rl_train)
    public RelativeLayout rlTrain;
    @BindView(R.id.assess_name)
    public TextView assessName;
    @BindView(R.id.assess_content)
    public TextView assessContent;
    @BindView(R.id.assess_img)
    public ImageView assessImg;
    @BindView(R.id.rl_assess)
    public RelativeLayout rlAssess;
    @BindView(R.id.ll_body)
    public LinearLayout llBody;
    @BindView(R.id.files_title)
    public TextView filesTitle;
    @BindView(R.id.rl_files)
    public RelativeLayout rlFiles;
    @BindView(R.id.swiprefresh)
    public SwipeRefreshLayout swiprefresh;
    /**
     * setupAdapter replaces the provider each time it runs, so the old mSelectArray highlights are
     * dropped with it.
     */
    public DisablePeopleProvider disablePeopleProvider;
    public LinearLayoutManager layoutManager;
    /**
     * setupAdapter sets this in deleteClick before the dialog opens, and Success reads it once the
     * presenter reports the delete.
     */
    public int DeletePisition;
    /**
     * This is null until something is selected. An empty value means no person is selected, and
     * onViewClicked then blocks the gated entries.
     */
    public String customerId;
    public DisabledPeopleEntity mDisabledPeopleEntity = null;

    @Override
    public BusinessPresenter getPresenter() {
        // The presenter is built once, from a BusinessComponent that depends on the app component.
        // Later calls reuse it, so the first load, refresh and delete all go to one presenter.
        if (businessPresenter == null) {
            BusinessComponent.Builder builder = BusinessComponent.builder();
            builder.appComponent((AppComponent) getApplicationComponent()); //依赖父容器
            businessPresenter = builder.build().getPresenter();
        }
        return businessPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_daily_care, null);
            ButterKnife.bind(this, view);
        } else {
            ButterKnife.bind(this, view);
        }
        // The host activity is registered with ExitAppUtils every time a view is created.
        ExitAppUtils.getInstance().addActivity(getActivity());
        // initView runs on every onCreateView, so each time the view is recreated it starts a new
        // getDisableList request.
        initView();
        return view;
    }

    private void initView() {
        // This local list is separate from the field list. It only feeds the banner, with the same
        // image twice.
        List<Integer> list = new ArrayList<>();
        list.add(R.mipmap.ic_banner2);
        list.add(R.mipmap.ic_banner2);
        homeBanner.setImages(list, 60);
        getPresenter().getDisableList();
        // A pull to refresh reloads the whole list, and the result comes back through showDatas.
        swiprefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getPresenter().getDisableList();
            }
        });
    }

    @Override
    public void showDatas(List<DisabledPeopleEntity> datas) {
        // The shared list is refilled in place. setupAdapter then builds a new adapter and new
        // selection state.
        list.clear();
        list.addAll(datas);
        setupAdapter();
    }

    @Override
    public void appendDatas(List<DisabledPeopleEntity> datas) {

    }

    @Override
    public void noMoreData() {

    }

    @Override
    public void showLoadingView() {
        setRefresh(true,swiprefresh);
    }

    @Override
    public void showErrorMessage(@NonNull String errorMsg) {
        showLongToast(errorMsg);
        // The adapter is still rebuilt after an error, so the RecyclerView shows whatever list
        // holds, even if it is empty or from an earlier load.
        setupAdapter();
    }

    @Override
    public void showLoadingMore() {
    }

    @Override
    public void hideLoadingView() {
        setRefresh(false,swiprefresh);
    }

    @Override
    public void Success(String msg) {
        // If the deleted row was selected, the selection is cleared and customerId becomes empty.
        // Otherwise the row is removed and the highlight moves to the selected person's new index.
        // For example, with the selection at index 2, deleting index 0 moves the highlight to
        // index 1. When customerIds repeat, the last match keeps the highlight.
        if (list.get(DeletePisition).getCustomerId().equals(customerId)) {
            customerId = "";
            mDisabledPeopleEntity = null;
            disablePeopleProvider.mSelectArray.clear();
            list.remove(DeletePisition);
        } else {
            list.remove(DeletePisition);
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getCustomerId().equals(customerId)) {
                    disablePeopleProvider.mSelectArray.clear();
                    disablePeopleProvider.mSelectArray.put(i, true);
                }
            }
        }
        mPatientsAdapter.notifyDataSetChanged();
    }

    @Override
    public void forceToReLogin(String message) {
        // This opens LoginActivity. The message is not displayed here.
        startActivity(new Intent(getActivity(), LoginActivity.class));
    }

    private void setupAdapter() {
        // A new layout manager, provider and adapter are made on each call, which resets any
        // earlier highlight.
        layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        disablePeopleProvider = new DisablePeopleProvider(getActivity());
        mPatientsAdapter = new MultiTypeAdapter();
        mPatientsAdapter.setItems(list);
        mPatientsAdapter.register(DisabledPeopleEntity.class, disablePeopleProvider);
        // A non-empty list always selects its first entry. An empty list leaves customerId and
        // mDisabledPeopleEntity as they were.
        if (list.size() != 0) {
            disablePeopleProvider.mSelectArray.put(0, true);
            customerId = list.get(0).getCustomerId();
            mDisabledPeopleEntity = list.get(0);
        }
        recyclerView.setAdapter(mPatientsAdapter);
        disablePeopleProvider.setOnClickListener(new DisablePeopleProvider.OnClickListener() {
            @Override
            public void onItemClick(View view, int adapterPosition, DisabledPeopleEntity disablePatindHuanzheEntity) {
                customerId = disablePatindHuanzheEntity.getCustomerId();
                mDisabledPeopleEntity = disablePatindHuanzheEntity;
                // The array is cleared before the put, so only one position is marked true.
                disablePeopleProvider.mSelectArray.clear();
                disablePeopleProvider.mSelectArray.put(adapterPosition, true);
                mPatientsAdapter.notifyDataSetChanged();
            }

            @Override
            public void deleteClick(View view, int position, final DisabledPeopleEntity disablePatindHuanzheEntity) {
                // The position is saved before the dialog opens. Success uses it after the
                // presenter's deletePeople finishes. The negative button only closes the dialog.
                DeletePisition = position;
                AlertDialog deleteDialog = new AlertDialog.Builder(getActivity()).create();
                deleteDialog.setTitle("删除？");
                deleteDialog.setMessage("确定删除关联" + disablePatindHuanzheEntity.getCustomerName() + "?");
                deleteDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "取消",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        });
                deleteDialog.setButton(DialogInterface.BUTTON_POSITIVE, "确定",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                getPresenter().deletePeople(disablePatindHuanzheEntity.getCustomerId());
                            }
                        });
                deleteDialog.show();
                // The button is looked up only after show(), because AlertDialog creates its
                // buttons then.
                deleteDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.blue));
            }
        });
    }

    @OnClick({R.id.rl_right, R.id.rl_project, R.id.rl_health, R.id.rl_train, R.id.rl_assess, R.id.rl_files})
    public void onViewClicked(View view) {
        // Entries that need a person show a toast and stop when customerId is empty. rl_assess
        // does nothing.
        Intent intent = null;
        // rl_right starts AddPeopleActivity for a result with request code 1001 and returns. The
        // other handled cases break out of the switch and fall through to startActivity.
        switch (view.getId()) {
            case R.id.rl_right:
                intent = new Intent(getActivity(), AddPeopleActivity.class);
                startActivityForResult(intent,1001);
                return;
            case R.id.rl_health:

                if (TextUtils.isEmpty(customerId)) {
                    showLongToast("请先选择病人");
                    return;
                } else {
                    // ServiceActivity receives only the customerId string.
                    intent = new Intent(getActivity(), ServiceActivity.class).putExtra("customerId", customerId);
                }
                break;
            case R.id.rl_train:
                if (TextUtils.isEmpty(customerId)) {
                    showLongToast("请先选择病人");
                    return;
                } else {
                    // rl_train and rl_files both open FileActivity with the selected entity. They
                    // differ only in the Type extra, "1" for rl_train and "2" for rl_files.
                    intent = new Intent(getActivity(), FileActivity.class);
                    intent.putExtra("disabledPeopleEntity", mDisabledPeopleEntity);
                    intent.putExtra("Type", "1");
                }
                break;
            case R.id.rl_files:
                if (TextUtils.isEmpty(customerId)) {
                    showLongToast("请先选择病人");
                    return;
                } else {
                    intent = new Intent(getActivity(), FileActivity.class);
                    intent.putExtra("disabledPeopleEntity", mDisabledPeopleEntity);
                    intent.putExtra("Type", "2");
                }
                break;
            case R.id.rl_project:
                if (TextUtils.isEmpty(customerId)) {
                    showLongToast("请先选择病人");
                    return;
                } else {
                    // ProjectActivity receives the customerId string under the key
                    // "disabledPeopleEntity".
                    intent = new Intent(getActivity(), ProjectActivity.class).putExtra("disabledPeopleEntity", customerId);
                }
                break;
            case R.id.rl_assess:
            default:
                return;
        }
        startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The list reloads only when data is non-null and resultCode equals 1001. customerId is
        // cleared first, so it stays empty if the reloaded list comes back empty.
        if (data != null) {
            switch (resultCode) {
                case 1001:
                    customerId="";
                    getPresenter().getDisableList();
                    return;
                default:
                    return;
            }

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }
}
