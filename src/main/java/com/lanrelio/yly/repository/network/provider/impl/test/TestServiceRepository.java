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

/**
 * Offline IServiceRepository. Lists come from bundled JSON and most actions answer with fixed
 * values. The ServiceAPI is never called.
 */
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
    public Observable<ServiceEntity> getServiceList(String userId, String fl) {
        // Unlike the list methods, this emits a single ServiceEntity parsed from one JSON object,
        // not an array. userId and fl are ignored.
        return Observable.just(getList());
    }

    @Override
    public Observable<List<ServiceDateEntity>> selectDate(String id, String ny) {
        // id and ny are ignored, and the whole file is emitted as one list.
        return Observable.from(selectDate()).toList();
    }

    @Override
    public Observable<String> sureServiceClass(String yhid, String pid, String pcgroup_id) {
        return null;
    }

    @Override
    public Observable<String> commentSubmit(String userId, String projectId, String orderId, String content,String level1, String level2, String level3) {
        // Emits "1" whatever the content or the three levels are.
        return Observable.just("1");
    }

    @Override
    public Observable<String> CheckIn(String yhid, String pid, String pcgroup_id) {
        return null;
    }

    @Override
    public Observable<EveluateEntity> selectFwpjByPidAndDate(String pid, String rq, String yhid, String pcgroup_id) {
        // Emits an empty EveluateEntity with its fields at their defaults, for any pid, date or
        // user.
        return Observable.just(new EveluateEntity());
    }

    /**
     * Each loader opens and parses its file on every call, before the Observable is built, so a
     * parse failure throws from the public method itself.
     */
    private ServiceEntity getList() {
        InputStream in = mContext.getResources().openRawResource(R.raw.select_service_data);
        String json = RawUtil.inputStreamToString(in);
        return new Gson().fromJson(json, ServiceEntity.class);
    }

    private ServiceDateEntity[] selectDate() {
        InputStream in = mContext.getResources().openRawResource(R.raw.home_data);
        String json = RawUtil.inputStreamToString(in);
        return new Gson().fromJson(json, ServiceDateEntity[].class);
    }

    private CommentEntity[] getCommentList() {
        InputStream in = mContext.getResources().openRawResource(R.raw.select_comment_data);
        String json = RawUtil.inputStreamToString(in);
        return new Gson().fromJson(json, CommentEntity[].class);
    }
}
