/*
 * Fixes the paged-list view contract of the training-record screen to TrainRecordEntity items.
 */
package com.lanrelio.xianclient.module.business.file.trainrecord;

import app.base.mvp.PagedListView;

import com.lanrelio.yly.repository.network.entity.TrainRecordEntity;

public interface ITrainView extends PagedListView<TrainRecordEntity> {
}
