package com.lanrelio.xianclient.module.login;

import app.base.mvp.ReLoginView;

import com.lanrelio.yly.repository.network.entity.RegisterYzmEntity;
import com.lanrelio.yly.repository.network.entity.UserInfoEntity;

/**
 * View callbacks the login presenter drives, on top of ReLoginView's forced re-login hook.
 */
public interface ILoginView extends ReLoginView {
    void showaddAliasToJPush(String s);

    void checkYzmSuccess(String s);

    void getYzmSuccess(RegisterYzmEntity registerYzmEntity);

    /**
     * Arguments arrive in this order; the implementation names them differently, so match by
     * position.
     */
    void loginSuccess(String userId, String telepEnd, UserInfoEntity user_info);

    void messageLoginSuccess(String s, UserInfoEntity userInfo);

}
