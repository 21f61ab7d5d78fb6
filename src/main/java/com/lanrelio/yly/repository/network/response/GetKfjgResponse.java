/*
 * Concrete reply type fixing BaseListResponse's type parameter to GetKfjgEntity for class-based
 * parsing.
 */
package com.lanrelio.yly.repository.network.response;

import com.lanrelio.yly.repository.network.entity.GetKfjgEntity;
import com.lanrelio.yly.repository.network.response.base.BaseListResponse;

public class GetKfjgResponse extends BaseListResponse<GetKfjgEntity> {
}
