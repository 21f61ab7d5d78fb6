/*
 * Concrete reply type whose inherited response field Gson fills as a ForgetPwdCodeEntity object.
 */
package com.lanrelio.yly.repository.network.response;

import com.lanrelio.yly.repository.network.entity.ForgetPwdCodeEntity;
import com.lanrelio.yly.repository.network.response.base.BaseSimpleResponse;

public class ForgetPwdCodeResponse extends BaseSimpleResponse<ForgetPwdCodeEntity>{
}
