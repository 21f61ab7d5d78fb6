/*
 * Bridges a service screen's view and IServiceRepository: each public method shows a loading or
 * refresh indicator on the view, subscribes to one repository call, and passes the result to a
 * matching view callback such as selectDateSuccess or checkInSuccess. Every subscription is handed
 * to addSubscription. Every subscriber is a CommonErrorSubscriber whose getMVPView returns this
 * presenter's view, so shared error handling is reached through super.onError. Because getView()
 * is called inside the callbacks, a view must be attached both when a method is called and when
 * its result arrives.
 */
package com.lanrelio.xianclient.module.business.service;

import android.support.annotation.NonNull;

import app.base.mvp.BaseListPresenter;
import app.base.mvp.ReLoginView;

import com.lanrelio.xianclient.util.CommonErrorSubscriber;
import com.lanrelio.yly.repository.network.entity.EveluateEntity;
import com.lanrelio.yly.repository.network.entity.ServiceDateEntity;
import com.lanrelio.yly.repository.network.entity.ServiceEntity;
import com.lanrelio.yly.repository.network.provider.IServiceRepository;

import java.util.List;

public class ServicePresenter extends BaseListPresenter<IServiceView, ServiceEntity> {
    /**
     * Source of all six requests made below; assigned in the constructor.
     */
    public IServiceRepository mIServiceRepository;

    public ServicePresenter(IServiceRepository iServiceRepository) {
        mIServiceRepository = iServiceRepository;
    }

    /**
     * Loads the available dates for a class and date. It pairs showBeginRefresh with
     * showEndRefresh, which is called only from onNext and onError here.
     */
    public void selectDate(String classId, String classDate) {
        getView().showBeginRefresh();
        addSubscription(mIServiceRepository.selectDate(classId, classDate)
                .subscribe(new CommonErrorSubscriber<List<ServiceDateEntity>>() {
                    // Gives CommonErrorSubscriber the view it reports errors to; the same override
                    // appears in every subscriber in this class.
                    @NonNull
                    @Override
                    public ReLoginView getMVPView() {
                        return getView();
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();

                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError runs first, so the shared error handling happens before
                        // the refresh indicator is stopped.
                        super.onError(e);
                        getView().showEndRefresh();
                    }

                    @Override
                    public void onNext(List<ServiceDateEntity> serviceDateEntities) {
                        // The list is delivered before the indicator is ended; getServiceList does
                        // these two steps in the opposite order.
                        getView().selectDateSuccess(serviceDateEntities);
                        getView().showEndRefresh();
                    }
                }));
    }

    /**
     * Loads the evaluation for a class, a date and a lower and upper class-type bound, and hands
     * it to showEveluate. It shows the loading view but does not hide it itself.
     */
    public void selectCommentList(String classId, String IntentDate, String classType_lower,
                                  String classType_upper) {
        getView().showLoadingView();
        addSubscription(mIServiceRepository.selectFwpjByPidAndDate(classId, IntentDate, classType_lower,
                classType_upper)
                .subscribe(new CommonErrorSubscriber<EveluateEntity>() {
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
                    public void onNext(EveluateEntity deptEntity) {
                        getView().showEveluate(deptEntity);
                    }
                }));
    }

    /**
     * Loads the ServiceEntity for a class and date. Unlike selectCommentList, it uses the refresh
     * indicator, which is ended on a result or an error.
     */
    public void getServiceList(String classId, String classDate) {
        getView().showBeginRefresh();
        addSubscription(mIServiceRepository.getServiceList(classId, classDate)
                .subscribe(new CommonErrorSubscriber<ServiceEntity>() {
                    @NonNull
                    @Override
                    public ReLoginView getMVPView() {
                        return getView();
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().showEndRefresh();
                    }

                    @Override
                    public void onNext(ServiceEntity st) {
                        // Ending the refresh before getServiceDataSuccess means the view already
                        // sees refreshing stopped when it handles the new data.
                        getView().showEndRefresh();
                        getView().getServiceDataSuccess(st);
                    }
                }));
    }

    /**
     * @param classId 课程ID
     */
    public void sureServiceClass(String classId, String zt, String remark) {
        // Sends the status zt and remark for the class and passes the server's string reply to
        // sureServiceClassSuccess.
        getView().showLoadingView();
        addSubscription(mIServiceRepository.sureServiceClass(classId, zt,
                remark)
                .subscribe(new CommonErrorSubscriber<String>() {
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
                    public void onNext(String st) {
                        getView().sureServiceClassSuccess(st);
                    }
                }));
    }

    /**
     * Sends a check-in for an id with a remark and type. The string reply goes to checkInSuccess,
     * and errors go only to the base subscriber.
     */
    public void CheckIn(String id, String remark, String type) {
        getView().showLoadingView();
        addSubscription(mIServiceRepository.CheckIn(id,
                remark, type)
                .subscribe(new CommonErrorSubscriber<String>() {
                    @NonNull
                    @Override
                    public ReLoginView getMVPView() {
                        return getView();
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(String st) {
                        getView().checkInSuccess(st);
                    }
                }));
    }

    /**
     * Submits score, Memo, address, Lon, gps_lat and xdlx for an id, passing them to the
     * repository in the same order. The reply goes to commentSubmitSuccess.
     */
    public void commentSubmit(String id, String score, String Memo,String address,String Lon,String gps_lat,String xdlx) {
        getView().showLoadingView();
        addSubscription(mIServiceRepository.commentSubmit(id, score, Memo,address,Lon,gps_lat, xdlx)
                .subscribe(new CommonErrorSubscriber<String>() {
                    @NonNull
                    @Override
                    public ReLoginView getMVPView() {
                        return getView();
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(String st) {
                        getView().commentSubmitSuccess(st);
                    }
                }));
    }

}
