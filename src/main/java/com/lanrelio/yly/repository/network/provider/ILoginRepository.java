/*
 * Declares login by name and password or by mobile and SMS code, both emitting UserInfoEntity,
 * plus code requests, code checking, registration and a JPush alias call.
 */
package com.lanrelio.yly.repository.network.provider;

import com.lanrelio.yly.repository.network.entity.RegisterYzmEntity;
import com.lanrelio.yly.repository.network.entity.UserInfoEntity;

import rx.Observable;

/**
 * 功能描述:
 * 登录仓库接口
 */
public interface ILoginRepository {
    Observable<UserInfoEntity> login(String loginname, String psw);

    Observable<UserInfoEntity> messageLogin(String mobile, String smscode);

    Observable<RegisterYzmEntity> getYzm(String phone);

    Observable<String> addAliasToJPush();

    Observable<String> yzmCheck(String yzm, String msgId);
    Observable<RegisterYzmEntity> getNewYzm(String mobile);
    /**
     * Age and gender are passed as strings, like the other registration fields.
     */
    Observable<String> userRegister(String password, String phoneNo, String name, String gender, String age);
}
