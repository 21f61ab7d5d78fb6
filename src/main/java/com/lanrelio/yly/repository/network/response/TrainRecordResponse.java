/*
 * Concrete reply type fixing BaseListResponse's type parameter to TrainRecordEntity for
 * class-based parsing.
 */
package com.lanrelio.yly.repository.network.response;

import com.lanrelio.yly.repository.network.entity.TrainRecordEntity;
import com.lanrelio.yly.repository.network.response.base.BaseListResponse;

public class TrainRecordResponse extends BaseListResponse<TrainRecordEntity> {
}
