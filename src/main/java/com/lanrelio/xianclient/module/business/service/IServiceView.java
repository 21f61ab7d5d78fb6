/*
 * Callbacks for the service screen's view in the mvp base package: PagedListView supplies the
 * paged ServiceEntity list, and each other method either delivers one result (a message String, a
 * single entity, or a list of CommentEntity or ServiceDateEntity) or starts or ends the
 * pull-to-refresh animation.
 */
package com.lanrelio.xianclient.module.business.service;

import app.base.mvp.PagedListView;

import com.lanrelio.yly.repository.network.entity.CommentEntity;
import com.lanrelio.yly.repository.network.entity.EveluateEntity;
import com.lanrelio.yly.repository.network.entity.ServiceDateEntity;
import com.lanrelio.yly.repository.network.entity.ServiceEntity;

import java.util.List;

public interface IServiceView extends PagedListView<ServiceEntity> {
    void checkInSuccess(String message);

    void getServiceDataSuccess(ServiceEntity data);

    /**
     * 下拉刷新动画开始
     */
    public void showBeginRefresh();

    /**
     * 下拉刷新动画结束
     */
    public void showEndRefresh();

    public void showEveluate(EveluateEntity data);

    public void sureServiceClassSuccess(String message);

    public void selectCommentListSucccess(List<CommentEntity> listdata);

    public void commentSubmitSuccess(String message);

    public void selectDateSuccess(List<ServiceDateEntity> datelist);
}
