/*
 * Declares three calls: read submission records, fetch a paged project list, and submit an
 * application as a prepared request body.
 */
package com.lanrelio.yly.repository.network.provider;

import com.lanrelio.yly.repository.network.entity.ProjectEntity;
import com.lanrelio.yly.repository.network.entity.ProjectRecordEntity;

import java.util.List;

import okhttp3.RequestBody;

import rx.Observable;

/**
 * 功能描述:我申报接口
 */

public interface IProjectRepository {
    //获取申报记录
    Observable<List<ProjectRecordEntity>> projectRecord(String customerId, String projectRecordId, String type);
    /**
     * Paging values are strings, and customerId comes last here rather than first.
     */
    Observable<List<ProjectEntity>> getProjectList(String pageIndex,String pageSize,String customerId);
    Observable<String> applyProject(RequestBody body);

}
