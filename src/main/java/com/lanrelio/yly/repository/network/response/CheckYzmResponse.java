/*
 * Concrete reply type whose inherited response field Gson fills as a CheckYzmEntity.
 */
package com.lanrelio.yly.repository.network.response;

import com.lanrelio.yly.repository.network.entity.CheckYzmEntity;
import com.lanrelio.yly.repository.network.response.base.BaseSimpleResponse;

public class CheckYzmResponse extends BaseSimpleResponse<CheckYzmEntity> {
}
