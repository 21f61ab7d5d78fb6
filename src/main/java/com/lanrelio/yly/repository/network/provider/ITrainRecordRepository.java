package com.lanrelio.yly.repository.network.provider;

import com.lanrelio.yly.repository.network.entity.TrainRecordEntity;

import java.util.List;

import rx.Observable;

/**
 * 功能描述:培训记录数据仓储层接口
 */

public interface ITrainRecordRepository {
    /**
     * Paging values and the ids are all passed as strings.
     */
    Observable<List<TrainRecordEntity>> getTrainList(String pageIndex, String pageSize, String customerId,String projectRecordId);
}
