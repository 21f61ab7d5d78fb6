/*
 * Concrete reply type whose inherited response field Gson fills as a CheckPhoneEntity object.
 */
package com.lanrelio.yly.repository.network.response;

import com.lanrelio.yly.repository.network.entity.CheckPhoneEntity;
import com.lanrelio.yly.repository.network.response.base.BaseSimpleResponse;

public class CheckPhoneResponse extends BaseSimpleResponse<CheckPhoneEntity> {

}
