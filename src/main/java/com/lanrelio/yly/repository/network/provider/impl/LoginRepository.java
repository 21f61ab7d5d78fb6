/*
 * Sends login, verification-code and registration requests through LoginAPI and converts each raw
 * Observable with the static ResponseCompose.handleResponse, given a converter and the response
 * class. The other repositories here instead call handleResponseNew on an injected ResponseCompose
 * instance. Each converter picks either getMessage() or getResponse() from the wrapper. The two
 * login paths also pass the returned user to AuthUtil.save before emitting it.
 */
package com.lanrelio.yly.repository.network.provider.impl;

import com.lanrelio.yly.repository.network.api.LoginAPI;
import com.lanrelio.yly.repository.network.entity.RegisterYzmEntity;
import com.lanrelio.yly.repository.network.entity.UserInfoEntity;
import com.lanrelio.yly.repository.network.provider.ILoginRepository;
import com.lanrelio.yly.repository.network.response.CheckYzmResponse;
import com.lanrelio.yly.repository.network.response.LoginResponse;
import com.lanrelio.yly.repository.network.response.RegisterYzmResponse;
import com.lanrelio.yly.repository.network.response.base.BaseResponse;
import com.lanrelio.yly.repository.network.util.AuthUtil;
import com.lanrelio.yly.repository.network.util.ResponseCompose;

import rx.Observable;

/**
 * 数据仓储实现类
 */

public class LoginRepository implements ILoginRepository{

    public LoginAPI mLoginAPI;
    /**
     * Used only inside the login and messageLogin converters. No ResponseCompose field is needed
     * because this class calls the static handleResponse.
     */
    public AuthUtil mAuthUtil;

    public LoginRepository(LoginAPI loginAPI, AuthUtil authUtil){
        mLoginAPI = loginAPI;
        mAuthUtil = authUtil;
    }

    @Override
    public Observable<String> addAliasToJPush() {
        // Emits only the server's message text. Subscribers get no payload from this call, just
        // the string the response carried.
        return mLoginAPI.addAliasToJPush().compose(ResponseCompose.handleResponse(new ResponseCompose.Converter<BaseResponse, String>() {
            @Override
            public String convert(BaseResponse baseResponse) {
                return baseResponse.getMessage();
            }
        },BaseResponse.class));
    }

    @Override
    public Observable<RegisterYzmEntity> getNewYzm(String phoneNum) {
        // Identical to getYzm except for the literal second argument: "2" here and "1" there. That
        // literal is the only thing that distinguishes the two requests, so changing either one
        // changes which request the server receives.
        return mLoginAPI.getYzm(phoneNum,"2").compose(ResponseCompose.handleResponse(new ResponseCompose.Converter<RegisterYzmResponse, RegisterYzmEntity>() {
            @Override
            public RegisterYzmEntity convert(RegisterYzmResponse registerYzmResponse) {
                return registerYzmResponse.getResponse();
            }
        },RegisterYzmResponse.class));
    }

    @Override
    public Observable<RegisterYzmEntity> getYzm(String phoneNum) {
        // The request shape is the same as getNewYzm. The converter unwraps the RegisterYzmEntity
        // without a null check, so an absent payload is emitted as null.
        return mLoginAPI.getYzm(phoneNum,"1").compose(ResponseCompose.handleResponse(new ResponseCompose.Converter<RegisterYzmResponse, RegisterYzmEntity>() {
            @Override
            public RegisterYzmEntity convert(RegisterYzmResponse registerYzmResponse) {
                return registerYzmResponse.getResponse();
            }
        },RegisterYzmResponse.class));
    }

    @Override
    public Observable<UserInfoEntity> login(String loginname, String password) {
        return mLoginAPI.login(loginname,password).compose(ResponseCompose.handleResponse(new ResponseCompose.Converter<LoginResponse, UserInfoEntity>() {
            @Override
            public UserInfoEntity convert(LoginResponse loginResponse) {
                // The store happens inside convert, so nothing reaches AuthUtil unless
                // ResponseCompose actually invokes this converter for a response.
                UserInfoEntity entity = loginResponse.getResponse();
                /**
                 * 现将用户消息存入
                 */
                mAuthUtil.save(entity);
                // save runs before this return, so the user is stored before any subscriber sees
                // it. If save throws, the exception leaves convert and no user is returned from
                // it.
                return loginResponse.getResponse();
            }
        },LoginResponse.class));
    }

    @Override
    public Observable<UserInfoEntity> messageLogin(String phoneNum, String yzm) {
        return mLoginAPI.messageLogin(phoneNum,yzm).compose(ResponseCompose.handleResponse(new ResponseCompose.Converter<LoginResponse, UserInfoEntity>() {
            @Override
            public UserInfoEntity convert(LoginResponse loginResponse) {
                // This is the same store-then-return sequence as login. The request is keyed on
                // phone number and code instead of login name and password.
                UserInfoEntity entity = loginResponse.getResponse();
                /**
                 * 现将用户消息存入
                 */
                mAuthUtil.save(entity);
                return loginResponse.getResponse();
            }
        },LoginResponse.class));
    }

    @Override
    public Observable<String> userRegister(String password, String phoneNo, String name, String gender, String age) {
        // Registration is parsed as a CheckYzmResponse, the same class yzmCheck uses, and only its
        // message text is emitted. The five strings are forwarded in parameter order: password,
        // phone number, name, gender, age.
        return mLoginAPI.userRegister(password,phoneNo,name,gender,age).compose(ResponseCompose.handleResponse(new ResponseCompose.Converter<CheckYzmResponse, String>() {
            @Override
            public String convert(CheckYzmResponse checkYzmResponse) {
                return checkYzmResponse.getMessage();
            }
        },CheckYzmResponse.class));
    }

    @Override
    public Observable<String> yzmCheck(String yzm, String msgId) {
        // Emits the server's message for the code check. yzm and msgId are passed through
        // unchanged, so the caller must supply the msgId returned by an earlier request.
        return mLoginAPI.yzmCheck(yzm,msgId).compose(ResponseCompose.handleResponse(new ResponseCompose.Converter<CheckYzmResponse, String>() {
            @Override
            public String convert(CheckYzmResponse checkYzmResponse) {
                return checkYzmResponse.getMessage();
            }
        },CheckYzmResponse.class));
    }
}
