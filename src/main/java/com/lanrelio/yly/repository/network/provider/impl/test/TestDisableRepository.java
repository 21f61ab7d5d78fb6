/*
 * Implements IDisableRepository from local data. getDisableList parses a bundled raw JSON array
 * into DisabledPeopleEntity objects and emits them as one list. deletePeople returns a fixed
 * string without touching any data. The injected API and ResponseCompose are stored but used by
 * neither method.
 */
package com.lanrelio.yly.repository.network.provider.impl.test;

import android.content.Context;

import com.google.gson.Gson;
import com.lanrelio.yly.repository.R;
import com.lanrelio.yly.repository.network.api.DisabledAPI;
import com.lanrelio.yly.repository.network.entity.DisabledPeopleEntity;
import com.lanrelio.yly.repository.network.provider.IDisableRepository;
import com.lanrelio.yly.repository.network.util.RawUtil;
import com.lanrelio.yly.repository.network.util.ResponseCompose;

import java.util.List;

import rx.Observable;

public class TestDisableRepository implements IDisableRepository {

    public DisabledAPI mDisabledAPI;
    public ResponseCompose mResponseCompose;
    public Context mContext;


    public TestDisableRepository(DisabledAPI disabledAPI, ResponseCompose responseCompose, Context context) {
        mDisabledAPI = disabledAPI;
        mResponseCompose = responseCompose;
        mContext = context;
    }

    @Override
    public Observable<String> deletePeople(String customerId) {
        // customerId is not checked, so any value gets the same answer.
        return Observable.just("删除成功");
    }

    @Override
    public Observable<List<DisabledPeopleEntity>> getDisableList() {
        // getList() runs at call time, before any subscription. An empty JSON array still yields
        // one empty list rather than an empty stream.
        return Observable.from(getList()).toList();
    }

    private DisabledPeopleEntity[] getList() {
        String json = RawUtil.inputStreamToString(mContext.getResources()
                .openRawResource(R.raw.disable_people_data));
        Gson gson = new Gson();
        return gson.fromJson(json, DisabledPeopleEntity[].class);
    }
}
