/*
 * View contract for project application: paged ProjectEntity list callbacks, plus callbacks for a
 * project record list and a successful application.
 */
package com.lanrelio.xianclient.module.business.project;

import app.base.mvp.PagedListView;

import com.lanrelio.yly.repository.network.entity.ProjectEntity;
import com.lanrelio.yly.repository.network.entity.ProjectRecordEntity;

import java.util.List;

/**
 * 功能描述：项目申请
 */

public interface IProjectView extends PagedListView<ProjectEntity> {
    void showProjectRecord(List<ProjectRecordEntity> datas);

    void applySuccess(String msg);

}
