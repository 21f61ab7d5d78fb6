/*
 * Turns the two attendance API calls into observables of entity lists. Each method forwards its
 * arguments to AttendanceAPI unchanged and composes the result with
 * ResponseCompose.handleResponseNew. It also supplies a converter that pulls the list from the
 * response wrapper, together with that wrapper's class. A null list becomes an empty one, so
 * subscribers get a list and not null.
 */
package com.lanrelio.yly.repository.network.provider.impl;

import com.lanrelio.yly.repository.network.api.AttendanceAPI;
import com.lanrelio.yly.repository.network.entity.CountQdByMonthEntity;
import com.lanrelio.yly.repository.network.entity.SelectQdByMonthEntity;
import com.lanrelio.yly.repository.network.provider.IAttendanceRepository;
import com.lanrelio.yly.repository.network.response.CountQdByMonthResponse;
import com.lanrelio.yly.repository.network.response.SelectQdByMonthResponse;
import com.lanrelio.yly.repository.network.util.ResponseCompose;

import java.util.Collections;
import java.util.List;

import rx.Observable;

public class AttendanceRepository implements IAttendanceRepository {
    /**
     * Set once by the constructor and read by both query methods on every call.
     */
    public AttendanceAPI mAPI;
    public ResponseCompose mResponseCompose;

    public AttendanceRepository(AttendanceAPI mAPI, ResponseCompose responseCompose) {
        this.mAPI = mAPI;
        this.mResponseCompose = responseCompose;
    }

    @Override
    public Observable<List<CountQdByMonthEntity>> countQdByMonth(String customerId, String applyid, String djid) {
        return mAPI.countQdByMonth(customerId, applyid,djid)
                .compose(mResponseCompose.handleResponseNew(new ResponseCompose.Converter<CountQdByMonthResponse, List<CountQdByMonthEntity>>() {
                    @Override
                    public List<CountQdByMonthEntity> convert(CountQdByMonthResponse response) {
                        // If getResponse returns null, subscribers receive
                        // Collections.emptyList(), which is immutable, so adding to it throws
                        // UnsupportedOperationException; a non-null list is passed on as is.
                        List<CountQdByMonthEntity> list=response.getResponse();
                        return  list == null ? Collections.<CountQdByMonthEntity>emptyList() : list;
                    }
                }, CountQdByMonthResponse.class));
    }

    @Override
    public Observable<List<SelectQdByMonthEntity>> selectQdByMonth(String customerId, String date, String applyid,String djid) {
        // date is forwarded with the same three values that countQdByMonth uses.
        return mAPI.selectQdByMonth(customerId,date,applyid,djid)
                .compose(mResponseCompose.handleResponseNew(new ResponseCompose.Converter<SelectQdByMonthResponse, List<SelectQdByMonthEntity>>() {
                    @Override
                    public List<SelectQdByMonthEntity> convert(SelectQdByMonthResponse response) {
                        // Same null rule as countQdByMonth: a null list becomes an immutable empty
                        // list of size 0.
                        List<SelectQdByMonthEntity> list=response.getResponse();
                        return  list == null ? Collections.<SelectQdByMonthEntity>emptyList() : list;
                    }
                }, SelectQdByMonthResponse.class));
    }
}
