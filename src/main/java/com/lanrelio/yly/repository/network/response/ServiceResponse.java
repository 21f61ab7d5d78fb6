/*
 * Concrete reply type whose inherited response field Gson fills as a ServiceEntity.
 */
package com.lanrelio.yly.repository.network.response;

import com.lanrelio.yly.repository.network.entity.ServiceEntity;
import com.lanrelio.yly.repository.network.response.base.BaseSimpleResponse;

public class ServiceResponse extends BaseSimpleResponse<ServiceEntity> {
}
