/*
 * Paged list view for people, adding a Success callback that reports a finished delete.
 */
package com.lanrelio.xianclient.module.business;

import app.base.mvp.PagedListView;

import com.lanrelio.yly.repository.network.entity.DisabledPeopleEntity;

public interface IBusinessView extends PagedListView<DisabledPeopleEntity> {
    void Success(String msg);
}
