/*
 * Callbacks a login screen receives, extending ReLoginView with the two Yzm results, the push
 * alias result, and the password and message login successes that carry the user entity.
 */
package com.lanrelio.xianclient.module.login;

import app.base.mvp.ReLoginView;

import com.lanrelio.yly.repository.network.entity.RegisterYzmEntity;
import com.lanrelio.yly.repository.network.entity.UserInfoEntity;

public interface ILoginView extends ReLoginView {
    void showaddAliasToJPush(String s);

    void checkYzmSuccess(String s);

    void getYzmSuccess(RegisterYzmEntity registerYzmEntity);

    void loginSuccess(String phone, String pwd, UserInfoEntity userInfoEntity);

    void messageLoginSuccess(String phone, UserInfoEntity userInfoEntity);

}
