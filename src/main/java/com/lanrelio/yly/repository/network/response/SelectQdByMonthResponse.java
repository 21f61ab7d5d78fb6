/*
 * Concrete reply type fixing BaseListResponse's type parameter to SelectQdByMonthEntity for
 * class-based parsing.
 */
package com.lanrelio.yly.repository.network.response;

import com.lanrelio.yly.repository.network.entity.SelectQdByMonthEntity;
import com.lanrelio.yly.repository.network.response.base.BaseListResponse;

public class SelectQdByMonthResponse extends BaseListResponse<SelectQdByMonthEntity> {
}
