/*
 * Concrete reply type fixing BaseListResponse's type parameter to ServiceDateEntity for
 * class-based parsing.
 */
package com.lanrelio.yly.repository.network.response;

import com.lanrelio.yly.repository.network.entity.ServiceDateEntity;
import com.lanrelio.yly.repository.network.response.base.BaseListResponse;

public class ServiceDateResponse extends BaseListResponse<ServiceDateEntity> {
}
