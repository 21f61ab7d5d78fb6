/*
 * Sends the forgotten-password calls to ForgetAPI: request a code for a mobile number, check a
 * code with its msgId, and set a new password for a phone. getYzm and changePwd go through the
 * injected ResponseCompose's handleResponseNew, while yzmCheck uses the static
 * ResponseCompose.handleResponse. In each call, a converter chooses what subscribers get: the code
 * entity for getYzm and the message string for the other two.
 */
package com.lanrelio.yly.repository.network.provider.impl;

import com.lanrelio.yly.repository.network.api.ForgetAPI;
import com.lanrelio.yly.repository.network.entity.ForgetPwdCodeEntity;
import com.lanrelio.yly.repository.network.provider.IForgetPwdRepository;
import com.lanrelio.yly.repository.network.response.CheckYzmResponse;
import com.lanrelio.yly.repository.network.response.ForgetPwdCodeResponse;
import com.lanrelio.yly.repository.network.response.base.BaseResponse;
import com.lanrelio.yly.repository.network.util.ResponseCompose;

import rx.Observable;

public class ForgetPwdRepository implements IForgetPwdRepository {
    public ForgetAPI forgetAPI;
    public ResponseCompose mResponseCompose;
    /**
     * Takes both dependencies with no null checks and keeps them in public fields.
     */
    public ForgetPwdRepository(ForgetAPI forgetAPI, ResponseCompose responseCompose){
        this.forgetAPI=forgetAPI;
        this.mResponseCompose=responseCompose;

    }

    @Override
    public Observable<ForgetPwdCodeEntity> getYzm(String mobile,String type) {
        // 类型固定传 "2"，不使用参数 type
        return forgetAPI.getYzm( mobile, "2")
                .compose(mResponseCompose.handleResponseNew(new ResponseCompose.Converter<ForgetPwdCodeResponse, ForgetPwdCodeEntity>() {
                    @Override
                    public ForgetPwdCodeEntity convert(ForgetPwdCodeResponse response) {
                        // Emits the entity from the wrapper as is; unlike the list converters
                        // elsewhere, a null here is not replaced.
                        return response.getResponse();
                    }
                }, ForgetPwdCodeResponse.class));
    }

    @Override
    public Observable<String> yzmCheck(String yzm, String msgId) {
        return forgetAPI.yzmCheck(yzm,msgId)
                .compose(ResponseCompose.handleResponse(new ResponseCompose.Converter<CheckYzmResponse, String>() {
                    @Override
                    public String convert(CheckYzmResponse response) {
                        return response.getMessage();
                    }
                },CheckYzmResponse.class));
    }

    @Override
    public Observable<String> changePwd(String newPwd, String phone) {
        // newPwd and phone are forwarded as given, and only the server message comes back.
        return forgetAPI.changePwd(newPwd,phone)
                .compose(mResponseCompose.handleResponseNew(new ResponseCompose.Converter<BaseResponse, String>() {
                    @Override
                    public String convert(BaseResponse response) {
                        return response.getMessage();
                    }
                }, BaseResponse.class));
    }
}
