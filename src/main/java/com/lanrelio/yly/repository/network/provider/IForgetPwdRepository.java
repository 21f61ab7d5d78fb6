/*
 * Declares three password-reset calls: request a code for a phone, check a code against a msgId,
 * and change the password for a phone.
 */
package com.lanrelio.yly.repository.network.provider;

import com.lanrelio.yly.repository.network.entity.ForgetPwdCodeEntity;

import rx.Observable;

public interface IForgetPwdRepository {
    Observable<ForgetPwdCodeEntity> getYzm(String phone,String type);
    Observable<String> yzmCheck(String yzm, String msgId);
    Observable<String> changePwd(String newPwd,String phone);
}
