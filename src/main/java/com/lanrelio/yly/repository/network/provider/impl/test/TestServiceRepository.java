/*
 * Answers service-schedule calls from bundled raw JSON files and fixed values rather than from
 * ServiceAPI. The schedule call parses one JSON object into a ServiceEntity, and the date call
 * parses an array into a list. Comment submission emits a fixed string, and the evaluation lookup
 * emits a new empty entity. Files are read through Context resources and RawUtil and parsed by
 * Gson each time a method runs, with no caching.
 */
package com.lanrelio.yly.repository.network.provider.impl.test;

import android.content.Context;

import com.google.gson.Gson;
import com.lanrelio.yly.repository.R;
import com.lanrelio.yly.repository.network.api.ServiceAPI;
import com.lanrelio.yly.repository.network.entity.CommentEntity;
import com.lanrelio.yly.repository.network.entity.EveluateEntity;
import com.lanrelio.yly.repository.network.entity.ServiceDateEntity;
import com.lanrelio.yly.repository.network.entity.ServiceEntity;
import com.lanrelio.yly.repository.network.provider.IServiceRepository;
import com.lanrelio.yly.repository.network.util.RawUtil;
import com.lanrelio.yly.repository.network.util.ResponseCompose;

import java.io.InputStream;
import java.util.List;

import rx.Observable;

public class TestServiceRepository implements IServiceRepository {

    public ServiceAPI mServiceAPI;
    public ResponseCompose mResponseCompose;
    public Context mContext;

    public TestServiceRepository(ServiceAPI serviceAPI, ResponseCompose responseCompose, Context context) {
        mServiceAPI = serviceAPI;
        mResponseCompose = responseCompose;
        mContext = context;
    }

    @Override
    public Observable<ServiceEntity> getServiceList(String customerId, String date) {
        // Unlike the list methods, this emits a single ServiceEntity parsed from one JSON object,
        // not an array. customerId and date are ignored.
        return Observable.just(getList());
    }

    @Override
    public Observable<List<ServiceDateEntity>> selectDate(String customerId, String date) {
        // customerId and date are ignored, and the whole file is emitted as one list.
        return Observable.from(selectDate()).toList();
    }

    @Override
    public Observable<String> sureServiceClass(String customerId, String customerClassId, String date) {
        return null;
    }

    @Override
    public Observable<String> commentSubmit(String courseId, String customerId, String date, String fwsc,String ztpj, String yjjy, String kfxg) {
        // Emits "1" whatever the evaluation fields are.
        return Observable.just("1");
    }

    @Override
    public Observable<String> CheckIn(String jgid, String date, String customerId) {
        return null;
    }

    @Override
    public Observable<EveluateEntity> selectFwpjByPidAndDate(String customerId, String applyid, String djid, String date) {
        // Emits an empty EveluateEntity with its fields at their defaults, for any customer, date
        // or ids.
        return Observable.just(new EveluateEntity());
    }

    private ServiceEntity getList() {
        // The file is opened on every call, so two calls to getServiceList parse it twice and emit
        // distinct objects.
        InputStream in = mContext.getResources().openRawResource(R.raw.select_service_data);
        String json = RawUtil.inputStreamToString(in);
        // Parsed as a single object, so the file must hold a JSON object and not an array, or Gson
        // throws at call time.
        return new Gson().fromJson(json, ServiceEntity.class);
    }

    private ServiceDateEntity[] selectDate() {
        // The date list is read from the home_data resource and parsed as an array of
        // ServiceDateEntity.
        InputStream in = mContext.getResources().openRawResource(R.raw.home_data);
        String json = RawUtil.inputStreamToString(in);
        return new Gson().fromJson(json, ServiceDateEntity[].class);
    }

    private CommentEntity[] getCommentList() {
        // Reads the comment file as an array of CommentEntity, using the same read-and-parse steps
        // as the other loaders.
        InputStream in = mContext.getResources().openRawResource(R.raw.select_comment_data);
        String json = RawUtil.inputStreamToString(in);
        return new Gson().fromJson(json, CommentEntity[].class);
    }
}
