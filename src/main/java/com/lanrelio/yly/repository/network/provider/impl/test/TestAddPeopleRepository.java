/*
 * Implements IAddPeopleRepository without any network call. addPeople ignores its request body and
 * the injected API, ResponseCompose and Context, and emits one fixed string.
 */
package com.lanrelio.yly.repository.network.provider.impl.test;

import android.content.Context;

import com.lanrelio.yly.repository.network.api.AddPeopleAPI;
import com.lanrelio.yly.repository.network.provider.IAddPeopleRepository;
import com.lanrelio.yly.repository.network.util.ResponseCompose;

import okhttp3.RequestBody;

import rx.Observable;

public class TestAddPeopleRepository implements IAddPeopleRepository {

    public AddPeopleAPI mAddPeopleAPI;
    public ResponseCompose mResponseCompose;
    public Context mContext;


    public TestAddPeopleRepository(AddPeopleAPI addPeopleAPI, ResponseCompose responseCompose, Context context) {
        mAddPeopleAPI = addPeopleAPI;
        mResponseCompose = responseCompose;
        mContext = context;
    }


    @Override
    public Observable<String> addPeople(RequestBody body) {
        // Observable.just emits the string once and then completes on each subscription, with no
        // delay or threading of its own.
        return Observable.just("添加成功");
    }
}
