package com.lanrelio.yly.repository.network.provider.impl.test;

import android.content.Context;

import com.google.gson.Gson;
import com.lanrelio.yly.repository.R;
import com.lanrelio.yly.repository.network.api.AttendanceAPI;
import com.lanrelio.yly.repository.network.entity.CountQdByMonthEntity;
import com.lanrelio.yly.repository.network.entity.SelectQdByMonthEntity;
import com.lanrelio.yly.repository.network.provider.IAttendanceRepository;
import com.lanrelio.yly.repository.network.util.RawUtil;
import com.lanrelio.yly.repository.network.util.ResponseCompose;

import java.util.List;

import rx.Observable;

/**
 * Serves attendance data from bundled raw JSON resources. The id and date arguments never change
 * the result.
 */
public class TestAttendanceRepository implements IAttendanceRepository {

    public AttendanceAPI mAttendanceAPI;
    public ResponseCompose mResponseCompose;
    public Context mContext;


    public TestAttendanceRepository(AttendanceAPI attendanceAPI, ResponseCompose responseCompose, Context context) {
        mAttendanceAPI = attendanceAPI;
        mResponseCompose = responseCompose;
        mContext = context;
    }

    private CountQdByMonthEntity[] getCountQdByMonth() {
        // The resource is read and parsed again on every call, so changes to the raw file show up
        // on the next query. The file must hold a JSON array.
        String json = RawUtil.inputStreamToString(mContext.getResources()
                .openRawResource(R.raw.countqdbymonth));
        Gson gson = new Gson();
        return gson.fromJson(json, CountQdByMonthEntity[].class);
    }

    private SelectQdByMonthEntity[] getSelectQdByMonth() {
        String json = RawUtil.inputStreamToString(mContext.getResources()
                .openRawResource(R.raw.selectqdbymonth));
        Gson gson = new Gson();
        return gson.fromJson(json, SelectQdByMonthEntity[].class);
    }


    @Override
    public Observable<List<CountQdByMonthEntity>> countQdByMonth(String customerId, String applyid, String djid) {
        // getCountQdByMonth() runs when this method is called, not on subscription. A read or parse
        // failure therefore throws to the caller instead of reaching onError. toList emits the
        // whole array as one list.
        return Observable.from(getCountQdByMonth()).toList();
    }

    @Override
    public Observable<List<SelectQdByMonthEntity>> selectQdByMonth(String customerId, String date, String applyid, String djid) {
        return Observable.from(getSelectQdByMonth()).toList();
    }


}
