/*
 * Posts the given request body through AddPeopleAPI and passes the result through the injected
 * ResponseCompose transformer. That transformer is given a converter and BaseResponse.class, and
 * the observable then emits the server message.
 */
package com.lanrelio.yly.repository.network.provider.impl;

import com.lanrelio.yly.repository.network.api.AddPeopleAPI;
import com.lanrelio.yly.repository.network.provider.IAddPeopleRepository;
import com.lanrelio.yly.repository.network.response.base.BaseResponse;
import com.lanrelio.yly.repository.network.util.ResponseCompose;

import okhttp3.RequestBody;

import rx.Observable;

/**
 * 功能描述:添加人员仓储
 */
public class AddPeopleRepository implements IAddPeopleRepository {
    /**
     * Both fields are set by the constructor and are public, so the API and transformer used by
     * addPeople are whatever they hold at call time.
     */
    public AddPeopleAPI mAddPeopleAPI;
    public ResponseCompose mResponseCompose;

    public AddPeopleRepository(AddPeopleAPI mAddPeopleAPI, ResponseCompose responseCompose) {
        this.mAddPeopleAPI = mAddPeopleAPI;
        this.mResponseCompose = responseCompose;
    }

    @Override
    public Observable<String> addPeople(RequestBody body) {
        return mAddPeopleAPI.addPeople(body)
                .compose(mResponseCompose.handleResponseNew(new ResponseCompose.Converter<BaseResponse, String>() {
                    @Override
                    public String convert(BaseResponse response) {
                        return response.getMessage();
                    }
                }, BaseResponse.class));
    }
}
