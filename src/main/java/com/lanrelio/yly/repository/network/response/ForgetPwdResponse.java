/*
 * Adds no fields, so parsing into it keeps only BaseResponse's own.
 */
package com.lanrelio.yly.repository.network.response;

import com.lanrelio.yly.repository.network.response.base.BaseResponse;

public class ForgetPwdResponse extends BaseResponse{

}
