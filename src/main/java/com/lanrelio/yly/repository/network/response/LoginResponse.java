/*
 * Login reply shape: BaseResponse's fields plus a public response field that Gson fills with a
 * UserInfoEntity, exposed through a getter and setter.
 */
package com.lanrelio.yly.repository.network.response;

import com.lanrelio.yly.repository.network.entity.UserInfoEntity;
import com.lanrelio.yly.repository.network.response.base.BaseResponse;

public class LoginResponse extends BaseResponse {
    public UserInfoEntity response;

    public UserInfoEntity getResponse() {
        return response;
    }

    public void setResponse(UserInfoEntity response) {
        this.response = response;
    }
}
