/*
 * Three form-encoded Retrofit POSTs on the m001/load path; getYzm and yzmCheck build the same
 * requests as the methods of the same name in LoginAPI.
 */
package com.lanrelio.yly.repository.network.api;

import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface ForgetAPI {

    @FormUrlEncoded
    @POST("client/m001/load/code")
    Observable<Response<String>> getYzm(
            @Field("phoneNo") String phoneNo,
            @Field("type") String type          //验证码发送类型
    );

    /**
     * The msg_id key keeps its underscore and shares its name with the field of
     * ForgetPwdCodeEntity.
     */
    @FormUrlEncoded
    @POST("client/m001/load/send")
    Observable<Response<String>> yzmCheck(
            @Field("yzm") String yzm,
            @Field("msg_id") String msg_id
    );

    /**
     * The phone number goes in a key called phone here, while getYzm uses phoneNo, so the keys
     * differ per endpoint and must stay as declared.
     */
    @FormUrlEncoded
    @POST("client/m001/load/forgetPassword")
    Observable<Response<String>> changePwd(
            @Field("newPwd") String newPwd,
            @Field("phone") String phone
    );
}
