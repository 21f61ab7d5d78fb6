/*
 * Declares three list lookups keyed by customerId, each emitting a list of entities.
 */
package com.lanrelio.yly.repository.network.provider;

import com.lanrelio.yly.repository.network.entity.GetAssessEntity;
import com.lanrelio.yly.repository.network.entity.GetKfjgEntity;
import com.lanrelio.yly.repository.network.entity.GetProjectEntity;

import java.util.List;

import rx.Observable;

/**
 * 功能描述:获取数据（项目列表和考核机构）
 */

public interface IGetDataRespository {
    Observable<List<GetProjectEntity>> getProjectList(String customerId);
    Observable<List<GetAssessEntity>> getAssessList(String customerId);
    /**
     * Unlike the other two lookups, this one also needs a projectId after the customerId.
     */
    Observable<List<GetKfjgEntity>> getKfjgList(String customerId,String projectId);
}
