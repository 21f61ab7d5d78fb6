/*
 * Paged discussion-list view that also receives string results from presenter calls.
 */
package com.lanrelio.xianclient.module.mine;

import app.base.mvp.PagedListView;

import com.lanrelio.yly.repository.network.entity.MyDiscussEntity;

public interface IMyView extends PagedListView<MyDiscussEntity> {
    void Success(String result);

}
