/*
 * Turns three GetDataAPI lookups into observables of entity lists, each keyed by customerId, with
 * the last also keyed by projectId. Every method forwards its arguments unchanged and composes the
 * call with the injected ResponseCompose.handleResponseNew. Each passes a converter together with
 * the response class it expects. The converters share one rule: the wrapper's list is returned as
 * is, or an immutable empty list is returned when it is null.
 */
package com.lanrelio.yly.repository.network.provider.impl;

import com.lanrelio.yly.repository.network.api.GetDataAPI;
import com.lanrelio.yly.repository.network.entity.GetAssessEntity;
import com.lanrelio.yly.repository.network.entity.GetKfjgEntity;
import com.lanrelio.yly.repository.network.entity.GetProjectEntity;
import com.lanrelio.yly.repository.network.provider.IGetDataRespository;
import com.lanrelio.yly.repository.network.response.GetAssessResponse;
import com.lanrelio.yly.repository.network.response.GetKfjgResponse;
import com.lanrelio.yly.repository.network.response.GetProjectResponse;
import com.lanrelio.yly.repository.network.util.ResponseCompose;

import java.util.Collections;
import java.util.List;

import rx.Observable;

/**
 * 功能描述:获取数据（项目列表和考核机构）数据仓储层
 */
public class GetDataRepository implements IGetDataRespository {
    /**
     * Both collaborators are set once by the constructor and used by every lookup.
     */
    public GetDataAPI mGetDataAPI;
    public ResponseCompose mResponseCompose;

    public GetDataRepository(GetDataAPI mGetDataAPI, ResponseCompose responseCompose) {
        this.mGetDataAPI = mGetDataAPI;
        this.mResponseCompose = responseCompose;
    }

    @Override
    public Observable<List<GetProjectEntity>> getProjectList(String customerId) {
        return mGetDataAPI.getProjectList(customerId)
                .compose(mResponseCompose.handleResponseNew(new ResponseCompose.Converter<GetProjectResponse, List<GetProjectEntity>>() {
                    @Override
                    public List<GetProjectEntity> convert(GetProjectResponse response) {
                        // Example: a response whose list is null reaches subscribers as
                        // Collections.emptyList() with size 0; calling add on it throws
                        // UnsupportedOperationException, so callers that need to edit it must copy
                        // it first.
                        List<GetProjectEntity> list=response.getResponse();
                        return list == null ? Collections.<GetProjectEntity>emptyList() : list;
                    }
                }, GetProjectResponse.class));
    }

    @Override
    public Observable<List<GetAssessEntity>> getAssessList(String customerId) {
        // Same shape as getProjectList, with only the API method, response class and entity type
        // changed.
        return mGetDataAPI.getAssessList(customerId)
                .compose(mResponseCompose.handleResponseNew(new ResponseCompose.Converter<GetAssessResponse, List<GetAssessEntity>>() {
                    @Override
                    public List<GetAssessEntity> convert(GetAssessResponse response) {
                        List<GetAssessEntity> list=response.getResponse();
                        return list == null ? Collections.<GetAssessEntity>emptyList() : list;
                    }
                }, GetAssessResponse.class));
    }

    @Override
    public Observable<List<GetKfjgEntity>> getKfjgList(String customerId, String projectId) {
        // Both ids go to the API in the order they are received, and neither is checked.
        return mGetDataAPI.getKfjgList(customerId, projectId)
                .compose(mResponseCompose.handleResponseNew(new ResponseCompose.Converter<GetKfjgResponse, List<GetKfjgEntity>>() {
                    @Override
                    public List<GetKfjgEntity> convert(GetKfjgResponse response) {
                        List<GetKfjgEntity> list=response.getResponse();
                        // Same null-to-empty rule as the other two lookups.
                        return list == null ? Collections.<GetKfjgEntity>emptyList() : list;
                    }
                }, GetKfjgResponse.class));
    }


}
