/*
 * Concrete reply type whose inherited response field Gson fills as a RegisterYzmEntity object.
 */
package com.lanrelio.yly.repository.network.response;

import com.lanrelio.yly.repository.network.entity.RegisterYzmEntity;
import com.lanrelio.yly.repository.network.response.base.BaseSimpleResponse;

public class RegisterYzmResponse extends BaseSimpleResponse<RegisterYzmEntity> {
}
