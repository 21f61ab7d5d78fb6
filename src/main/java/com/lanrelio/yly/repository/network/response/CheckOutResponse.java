/*
 * Concrete reply type whose inherited response field Gson fills as a CheckOutEntity.
 */
package com.lanrelio.yly.repository.network.response;

import com.lanrelio.yly.repository.network.entity.CheckOutEntity;
import com.lanrelio.yly.repository.network.response.base.BaseSimpleResponse;

public class CheckOutResponse extends BaseSimpleResponse<CheckOutEntity> {
}
