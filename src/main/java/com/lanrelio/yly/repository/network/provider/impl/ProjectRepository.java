/*
 * Applies for projects and reads project lists and project records through ProjectAPI. Each raw
 * Observable is composed with the injected ResponseCompose's handleResponseNew, using a converter
 * and the response class. The apply call emits the response's message text, and the two list calls
 * emit entity lists in which null is replaced by an empty list.
 */
package com.lanrelio.yly.repository.network.provider.impl;

import com.lanrelio.yly.repository.network.api.ProjectAPI;
import com.lanrelio.yly.repository.network.entity.ProjectEntity;
import com.lanrelio.yly.repository.network.entity.ProjectRecordEntity;
import com.lanrelio.yly.repository.network.provider.IProjectRepository;
import com.lanrelio.yly.repository.network.response.ProjectRecordResponse;
import com.lanrelio.yly.repository.network.response.ProjectResponse;
import com.lanrelio.yly.repository.network.response.base.BaseResponse;
import com.lanrelio.yly.repository.network.util.ResponseCompose;

import java.util.Collections;
import java.util.List;

import okhttp3.RequestBody;

import rx.Observable;

public class ProjectRepository implements IProjectRepository {

    public ProjectAPI mProjectAPI;
    public ResponseCompose mResponseCompose;

    public ProjectRepository(ProjectAPI api, ResponseCompose compose){
        mProjectAPI = api;
        mResponseCompose = compose;
    }

    @Override
    public Observable<String> applyProject(RequestBody body) {
        // The RequestBody is built entirely by the caller. This method does not inspect or alter
        // it, so its content type and fields must already match what ProjectAPI.applyProject
        // sends.
        return mProjectAPI.applyProject(body).compose(mResponseCompose.handleResponseNew(new ResponseCompose.Converter<BaseResponse, String>() {
            @Override
            public String convert(BaseResponse baseResponse) {
                return baseResponse.getMessage();
            }
        },BaseResponse.class));
    }

    @Override
    public Observable<List<ProjectEntity>> getProjectList(String pageIndex, String pageSize, String customerId) {
        // pageIndex, pageSize and customerId are forwarded as strings without parsing or checks, so any
        // validation must happen before this call.
        return mProjectAPI.getProjectList(pageIndex, pageSize, customerId).compose(mResponseCompose.handleResponseNew(new ResponseCompose.Converter<ProjectResponse, List<ProjectEntity>>() {
            @Override
            public List<ProjectEntity> convert(ProjectResponse projectResponse) {
                List<ProjectEntity> list = projectResponse.getResponse();
                // A null list becomes the immutable Collections.emptyList(), so an empty page and
                // a missing payload look the same to subscribers.
                return list == null ? Collections.<ProjectEntity>emptyList() : list;
            }
        },ProjectResponse.class));
    }

    @Override
    public Observable<List<ProjectRecordEntity>> projectRecord(String customerId, String projectRecordId, String type) {
        // Same pattern as getProjectList, with type as the third argument.
        return mProjectAPI.projectRecord(customerId, projectRecordId, type).compose(mResponseCompose.handleResponseNew(new ResponseCompose.Converter<ProjectRecordResponse, List<ProjectRecordEntity>>() {
            @Override
            public List<ProjectRecordEntity> convert(ProjectRecordResponse projectRecordResponse) {
                List<ProjectRecordEntity> list = projectRecordResponse.getResponse();
                // This uses the same null-to-empty rule as the project list. An empty result
                // therefore cannot be told apart from a response that carried no list.
                return list == null ? Collections.<ProjectRecordEntity>emptyList() : list;
            }
        },ProjectRecordResponse.class));
    }
}
