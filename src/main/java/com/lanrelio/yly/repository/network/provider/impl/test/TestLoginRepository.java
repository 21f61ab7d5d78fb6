/*
 * Answers the login interface with fixed results built in memory and never calls LoginAPI. Both
 * login paths build the same user record, copy in only the given phone number, store the record
 * through AuthUtil and then emit it, so later reads of the saved session see this record. The
 * code-request methods emit a record with a fixed message id. The check, register and push-alias
 * methods each emit one fixed string.
 */
package com.lanrelio.yly.repository.network.provider.impl.test;

import com.lanrelio.yly.repository.network.api.LoginAPI;
import com.lanrelio.yly.repository.network.entity.RegisterYzmEntity;
import com.lanrelio.yly.repository.network.entity.UserInfoEntity;
import com.lanrelio.yly.repository.network.provider.ILoginRepository;
import com.lanrelio.yly.repository.network.util.AuthUtil;

import rx.Observable;

public class TestLoginRepository implements ILoginRepository {
    public LoginAPI mLoginAPI;
    public AuthUtil mAuthUtil;


    public TestLoginRepository(LoginAPI loginAPI, AuthUtil authUtil) {
        mLoginAPI = loginAPI;
        mAuthUtil = authUtil;
    }

    @Override
    public Observable<RegisterYzmEntity> getYzm(String phone) {
        // The phone argument is not used, so every request gets the same message id.
        RegisterYzmEntity user = new RegisterYzmEntity();
        user.setMsg_id("123456");
        return Observable.just(user);
    }

    @Override
    public Observable<RegisterYzmEntity> getNewYzm(String phone) {
        RegisterYzmEntity user = new RegisterYzmEntity();
        user.setMsg_id("123456");
        return Observable.just(user);
    }

    @Override
    public Observable<String> yzmCheck(String yzm, String msgId) {
        // Any code and message id pass the check.
        return Observable.just("成功");
    }

    @Override
    public Observable<String> userRegister(String password, String phoneNo, String name,String gender,String age) {
        return Observable.just("成功");
    }

    @Override
    public Observable<UserInfoEntity> login(String phone, String password) {
        UserInfoEntity userInfoEntity=new UserInfoEntity();
        userInfoEntity.setUserId("userId");
        userInfoEntity.setToken("token");
        userInfoEntity.setName("张三");
        userInfoEntity.setGender("01");
        userInfoEntity.setPhone(phone);
        userInfoEntity.setUserImg("");
        // Saving happens when login is called, before any subscriber exists, so the session is
        // stored even if the returned Observable is never subscribed.
        mAuthUtil.save(userInfoEntity);
        return Observable.just(userInfoEntity);
    }

    @Override
    public Observable<UserInfoEntity> messageLogin(String mobile, String code) {
        UserInfoEntity userInfoEntity=new UserInfoEntity();
        userInfoEntity.setUserId("userId");
        userInfoEntity.setToken("token");
        userInfoEntity.setName("张三");
        userInfoEntity.setGender("01");
        userInfoEntity.setPhone(mobile);
        userInfoEntity.setUserImg("");
        // Same record and same save-before-subscribe order as login, and the code argument is not
        // checked.
        mAuthUtil.save(userInfoEntity);
        return Observable.just(userInfoEntity);
    }

    @Override
    public Observable<String> addAliasToJPush() {
        return Observable.just("成功");
    }
}
