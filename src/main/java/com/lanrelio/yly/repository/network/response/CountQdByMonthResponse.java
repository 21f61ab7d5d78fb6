/*
 * Concrete reply type fixing BaseListResponse's type parameter to CountQdByMonthEntity for
 * class-based parsing.
 */
package com.lanrelio.yly.repository.network.response;

import com.lanrelio.yly.repository.network.entity.CountQdByMonthEntity;
import com.lanrelio.yly.repository.network.response.base.BaseListResponse;

public class CountQdByMonthResponse extends BaseListResponse<CountQdByMonthEntity> {
}
