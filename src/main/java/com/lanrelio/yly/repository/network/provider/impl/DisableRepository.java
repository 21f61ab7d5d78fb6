/*
 * Wraps DisabledAPI in two observables: one emits the list of people, and the other deletes one by
 * customerId and emits the server message. Both compose the API result with the injected
 * ResponseCompose.handleResponseNew, passing a converter and the response class. The converter
 * picks what reaches subscribers.
 */
package com.lanrelio.yly.repository.network.provider.impl;

import com.lanrelio.yly.repository.network.api.DisabledAPI;
import com.lanrelio.yly.repository.network.entity.DisabledPeopleEntity;
import com.lanrelio.yly.repository.network.provider.IDisableRepository;
import com.lanrelio.yly.repository.network.response.DisablePeopleResponse;
import com.lanrelio.yly.repository.network.response.base.BaseResponse;
import com.lanrelio.yly.repository.network.util.ResponseCompose;

import java.util.Collections;
import java.util.List;

import rx.Observable;

public class DisableRepository implements IDisableRepository {
    public DisabledAPI mDisabledAPI;
    public ResponseCompose mResponseCompose;

    public DisableRepository(DisabledAPI disabledAPI, ResponseCompose responseCompose) {
        this.mDisabledAPI = disabledAPI;
        this.mResponseCompose = responseCompose;
    }

    @Override
    public Observable<List<DisabledPeopleEntity>> getDisableList() {
        return mDisabledAPI.getDisableList()
                .compose(mResponseCompose.handleResponseNew(new ResponseCompose.Converter<DisablePeopleResponse, List<DisabledPeopleEntity>>() {
                    @Override
                    public List<DisabledPeopleEntity> convert(DisablePeopleResponse response) {
                        // A null list from the wrapper becomes an immutable empty list, so callers
                        // can iterate without a null check but cannot add to it.
                        List<DisabledPeopleEntity> list=response.getResponse();
                        return list == null ? Collections.<DisabledPeopleEntity>emptyList() : list;
                    }
                }, DisablePeopleResponse.class));
    }

    @Override
    public Observable<String> deletePeople(String customerId) {
        // customerId goes to the API unchanged; the repository makes no check on it.
        return mDisabledAPI.deletePeople(customerId)
                .compose(mResponseCompose.handleResponseNew(new ResponseCompose.Converter<BaseResponse, String>() {
                    @Override
                    public String convert(BaseResponse response) {
                        // Only the message text is emitted, since the delete has no entity to
                        // return.
                        return response.getMessage();
                    }
                }, BaseResponse.class));
    }
}
