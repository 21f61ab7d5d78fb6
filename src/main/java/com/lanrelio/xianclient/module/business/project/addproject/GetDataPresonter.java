/*
 * Loads one of three customer lists through IGetDataRespository and hands the result to the view.
 * Each load first shows the loading view and then subscribes to the repository's stream with a
 * CommonErrorSubscriber, whose getMVPView supplies the view for the shared error handling. The
 * subscription is registered through addSubscription. onNext sends projects to showDatas,
 * assessments to showAssess and kfjg records to showKFJG.
 */
package com.lanrelio.xianclient.module.business.project.addproject;

import android.support.annotation.NonNull;

import app.base.mvp.BaseListPresenter;
import app.base.mvp.ReLoginView;

import com.lanrelio.xianclient.util.CommonErrorSubscriber;
import com.lanrelio.yly.repository.network.entity.GetAssessEntity;
import com.lanrelio.yly.repository.network.entity.GetKfjgEntity;
import com.lanrelio.yly.repository.network.entity.GetProjectEntity;
import com.lanrelio.yly.repository.network.provider.IGetDataRespository;

import java.util.List;

public class GetDataPresonter extends BaseListPresenter<IGetDataView, GetProjectEntity> {
    /**
     * Set once by the constructor; all three loads go through it.
     */
    public IGetDataRespository mIGetDataRespository;

    public GetDataPresonter(IGetDataRespository iGetDataRespository) {
        mIGetDataRespository = iGetDataRespository;
    }


    public void getProjectList(String customerId){
        getView().showLoadingView();
        addSubscription(mIGetDataRespository.getProjectList(customerId)
                .subscribe(new CommonErrorSubscriber<List<GetProjectEntity>>() {
                    @NonNull
                    @Override
                    public ReLoginView getMVPView() {
                        // Supplies the ReLoginView that CommonErrorSubscriber uses in its shared
                        // error handling.
                        return getView();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(List<GetProjectEntity> o) {
                        // Each emission replaces the shown project list, because showDatas clears
                        // the list before adding.
                        getView().showDatas(o);
                    }
                }));

    }


    public void getAssessList(String customerId){
        getView().showLoadingView();
        addSubscription(mIGetDataRespository.getAssessList(customerId)
                .subscribe(new CommonErrorSubscriber<List<GetAssessEntity>>() {
                    @NonNull
                    @Override
                    public ReLoginView getMVPView() {
                        return getView();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(List<GetAssessEntity> o) {
                        getView().showAssess(o);
                    }
                }));

    }

    /**
     * projectId is sent together with customerId; the other two loads need only the customer.
     */
    public void getKfjgList(String customerId,String projectId){
        getView().showLoadingView();
        addSubscription(mIGetDataRespository.getKfjgList(customerId,projectId)
                .subscribe(new CommonErrorSubscriber<List<GetKfjgEntity>>() {
                    @NonNull
                    @Override
                    public ReLoginView getMVPView() {
                        return getView();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(List<GetKfjgEntity> o) {
                        getView().showKFJG(o);
                    }
                }));

    }



}
