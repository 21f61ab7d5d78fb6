/*
 * View contract for the pick list: the inherited paged-list methods carry projects, and two extra
 * callbacks deliver assessment and kfjg lists.
 */
package com.lanrelio.xianclient.module.business.project.addproject;

import app.base.mvp.PagedListView;

import com.lanrelio.yly.repository.network.entity.GetAssessEntity;
import com.lanrelio.yly.repository.network.entity.GetKfjgEntity;
import com.lanrelio.yly.repository.network.entity.GetProjectEntity;

import java.util.List;

public interface IGetDataView extends PagedListView<GetProjectEntity> {
    void showAssess(List<GetAssessEntity> data);
    void showKFJG( List<GetKfjgEntity> data);
}
