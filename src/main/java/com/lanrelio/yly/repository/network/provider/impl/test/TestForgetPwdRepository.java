/*
 * Implements IForgetPwdRepository with constant results. Each method wraps its value in
 * Observable.just, so a subscriber gets one item and then completion, with no network call.
 */
package com.lanrelio.yly.repository.network.provider.impl.test;

import com.lanrelio.yly.repository.network.api.ForgetAPI;
import com.lanrelio.yly.repository.network.entity.ForgetPwdCodeEntity;
import com.lanrelio.yly.repository.network.provider.IForgetPwdRepository;
import com.lanrelio.yly.repository.network.util.ResponseCompose;

import rx.Observable;

/**
 * Answers the password-reset calls with fixed values. Phone, password, type and code are never
 * checked.
 */
public class TestForgetPwdRepository implements IForgetPwdRepository {
    public  ForgetAPI forgetAPI;
    public  ResponseCompose mResponseCompose;

    public TestForgetPwdRepository(ForgetAPI forgetAPI, ResponseCompose responseCompose) {
        mResponseCompose = responseCompose;
    }

    @Override
    public Observable<String> changePwd(String newPwd, String phone) {
        return Observable.just("1");
    }

    @Override
    public Observable<ForgetPwdCodeEntity> getYzm(String phone, String type) {
        ForgetPwdCodeEntity entity = new ForgetPwdCodeEntity();
        // A new entity is made on each call. Only msg_id is set, so its other fields keep their
        // defaults.
        entity.setMsg_id("654321");
        return Observable.just(entity);
    }

    @Override
    public Observable<String> yzmCheck(String yzm, String msgId) {
        // msgId need not match the id handed out by getYzm; this check emits the same string
        // whatever it receives.
        return Observable.just("成功");
    }
}
