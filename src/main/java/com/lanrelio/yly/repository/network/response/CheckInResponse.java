/*
 * Concrete reply type whose inherited response field Gson fills as a CheckInEntity.
 */
package com.lanrelio.yly.repository.network.response;

import com.lanrelio.yly.repository.network.entity.CheckInEntity;
import com.lanrelio.yly.repository.network.response.base.BaseSimpleResponse;

public class CheckInResponse extends BaseSimpleResponse<CheckInEntity> {
}
