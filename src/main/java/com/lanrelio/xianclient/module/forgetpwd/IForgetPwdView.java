/*
 * Callbacks the password-reset presenter calls with each successful result: the code entity, the
 * check result, and the change result.
 */
package com.lanrelio.xianclient.module.forgetpwd;

import app.base.mvp.ReLoginView;

import com.lanrelio.yly.repository.network.entity.ForgetPwdCodeEntity;

public interface IForgetPwdView extends ReLoginView {
    void getCode(ForgetPwdCodeEntity forgetPwdEntity);

    void checkYzmSuccess(String s);

    void forgetPwd(String s);
}
