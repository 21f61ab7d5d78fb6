/*
 * Adds auth and device headers to each OkHttp request passing through it. The token and user id
 * are read from the injected AuthUtil on every call, so later changes to them show up in later
 * requests. The phone details come from static fields of the application class, and the rebuilt
 * request is then sent on down the chain.
 */
package com.lanrelio.xianclient.util;

import com.lanrelio.xianclient.XiAnClientApplication;
import com.lanrelio.yly.repository.network.util.AuthUtil;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HeaderInterceptor implements Interceptor {
    public AuthUtil mAuthUtil;

    public HeaderInterceptor(AuthUtil mAuthUtil) {
        this.mAuthUtil = mAuthUtil;
    }

    /**
     * 用OkHttp拦截器为每个请求设置请求头中的token、userId和手机信息
     */
    @Override
    public Response intercept(Chain chain) throws IOException {
        // newBuilder copies the original request with its existing headers, so addHeader adds a
        // second value rather than replacing a header of the same name.
        Request.Builder builder = chain.request().newBuilder();
            String token = mAuthUtil.getToken();
            String tokenMessage = "token" + token;
            builder.addHeader("token", token);

        String userId=mAuthUtil.getUserId();
        String userIdMessage = "userId" + userId;

        builder.addHeader("sjxh", XiAnClientApplication.systemModel);
        builder.addHeader("sjcs",XiAnClientApplication.deviceBrand);
        builder.addHeader("sjversion", XiAnClientApplication.systemVersion);
        builder.addHeader("userId",userId);
        builder.addHeader("type", "0");
        return chain.proceed(builder.build());
    }
}
