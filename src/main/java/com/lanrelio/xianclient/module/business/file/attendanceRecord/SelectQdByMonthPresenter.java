/*
 * Loads attendance data from IAttendanceRepository and passes each result to the view. Each of the
 * two requests subscribes to a repository stream and registers that subscription with
 * addSubscription. On success it forwards the list to the matching view callback. On failure it
 * runs the shared handling in CommonErrorSubscriber, passes the error message to showErrorMessage
 * and calls hideLoadingView.
 */
package com.lanrelio.xianclient.module.business.file.attendanceRecord;

import android.support.annotation.NonNull;

import app.base.mvp.BaseListPresenter;
import app.base.mvp.ReLoginView;

import com.lanrelio.xianclient.util.CommonErrorSubscriber;
import com.lanrelio.yly.repository.network.entity.CountQdByMonthEntity;
import com.lanrelio.yly.repository.network.entity.SelectQdByMonthEntity;
import com.lanrelio.yly.repository.network.provider.IAttendanceRepository;

import java.util.List;

/**
 * desc: 考勤记录数据加载
 */
public class SelectQdByMonthPresenter extends BaseListPresenter<ISelectQdByMonthView, SelectQdByMonthEntity> {

    public IAttendanceRepository mAttendanceRepository;

    public SelectQdByMonthPresenter(IAttendanceRepository attendanceRepository) {
        this.mAttendanceRepository = attendanceRepository;
    }

    public void CountQdByMonth(String customerId,String projectRecordId , String projectRegId) {
        // Registered through addSubscription, so the base presenter holds it together with its
        // other subscriptions.
        addSubscription(mAttendanceRepository.countQdByMonth(customerId,projectRecordId ,projectRegId)
                .subscribe(new CommonErrorSubscriber<List<CountQdByMonthEntity>>() {

                    // Supplies the view, typed as ReLoginView, to the shared error handling.
                    @Override
                    @NonNull
                    public ReLoginView getMVPView() {
                        return getView();
                    }

                    // The base handling runs first; then the view receives the message and the
                    // loading state is cleared.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().showErrorMessage(e.getMessage());
                        getView().hideLoadingView();
                    }

                    @Override
                    public void onNext(List<CountQdByMonthEntity> memberList) {
                        getView().ShowCountQdByMonthEntity(memberList);
                    }
                }));
    }

    /**
     * Asks for one month's entries by customer, month value kqfy, applyId and djid, and the result
     * goes to ShowSelectQdByMonthEntity.
     */
    public void SelectQdByMonth(String customerId,String kqfy, String applyId, String djid) {
        addSubscription(mAttendanceRepository.selectQdByMonth(customerId,kqfy , applyId, djid)
                .subscribe(new CommonErrorSubscriber<List<SelectQdByMonthEntity>>() {

                    @Override
                    @NonNull
                    public ReLoginView getMVPView() {
                        return getView();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().showErrorMessage(e.getMessage());
                        getView().hideLoadingView();
                    }

                    @Override
                    public void onNext(List<SelectQdByMonthEntity> memberList) {
                        getView().ShowSelectQdByMonthEntity(memberList);
                    }
                }));
    }

}
