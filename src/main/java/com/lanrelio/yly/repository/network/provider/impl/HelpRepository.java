/*
 * Fetches one page of help entries by passing pageNum and pageSize to HelpAPI. The result is
 * composed with the injected ResponseCompose.handleResponseNew, and the HelpResponse wrapper is
 * converted to its list.
 */
package com.lanrelio.yly.repository.network.provider.impl;

import com.lanrelio.yly.repository.network.api.HelpAPI;
import com.lanrelio.yly.repository.network.entity.HelpEntity;
import com.lanrelio.yly.repository.network.provider.IHelpRepository;
import com.lanrelio.yly.repository.network.response.HelpResponse;
import com.lanrelio.yly.repository.network.util.ResponseCompose;

import java.util.Collections;
import java.util.List;

import rx.Observable;

public class HelpRepository implements IHelpRepository {
    public HelpAPI mHelpAPI;
    public ResponseCompose mResponseCompose;

    public HelpRepository(HelpAPI mHelpAPI, ResponseCompose responseCompose) {
        this.mHelpAPI = mHelpAPI;
        this.mResponseCompose = responseCompose;
    }

    @Override
    public Observable<List<HelpEntity>> getHelpList(String pageNum, String pageSize) {
        // Page values are strings and are passed through with no parsing or range check.
        return mHelpAPI.getHelpList(pageNum, pageSize)
                .compose(mResponseCompose.handleResponseNew(new ResponseCompose.Converter<HelpResponse, List<HelpEntity>>() {
                    @Override
                    public List<HelpEntity> convert(HelpResponse response) {
                        // When getResponse returns null, subscribers get an immutable empty list
                        // of size 0 instead of null; a non-null list passes through unchanged.
                        List<HelpEntity> list=response.getResponse();
                        return list == null ? Collections.<HelpEntity>emptyList() : list;
                    }
                }, HelpResponse.class));
    }
}
