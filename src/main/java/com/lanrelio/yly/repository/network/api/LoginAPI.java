/*
 * Account endpoints: one GET with no parameters and six form-encoded POSTs covering getYzm,
 * yzmCheck, getNewYzm, registration and two login variants. Every method returns a cold
 * Observable, so no request goes out until it is subscribed. A non-2xx status arrives as a
 * Response value rather than as an error, so callers must check isSuccessful().
 */
package com.lanrelio.yly.repository.network.api;

import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

import rx.Observable;

public interface LoginAPI {

    /**
     * This is the only GET here; it carries no parameters, so the request is just the relative
     * path.
     */
    @GET("client/m002/addAliasToJPush")
    Observable<Response<String>> addAliasToJPush();

    /**
     * This uses the same path and keys as ForgetAPI.getYzm and as getNewYzm below.
     */
    @FormUrlEncoded
    @POST("client/m001/load/code")
    Observable<Response<String>> getYzm(
            @Field("phoneNo") String phoneNo,
            @Field("type") String type          //验证码发送类型
    );

    /**
     * The msg_id key is spelled with an underscore on the wire.
     */
    @FormUrlEncoded
    @POST("client/m001/load/send")
    Observable<Response<String>> yzmCheck(
            @Field("yzm") String yzm,
            @Field("msg_id") String msg_id
    );

    /**
     * This builds a request identical to getYzm, so any difference between the two calls comes
     * only from the type value the caller passes.
     */
    @FormUrlEncoded
    @POST("client/m001/load/code")
    Observable<Response<String>> getNewYzm(
            @Field("phoneNo") String phoneNo,
            @Field("type") String type          //验证码发送类型
    );

    /**
     * All five values are Strings, including age, so numbers must be converted by the caller;
     * every argument is a String, so the compiler cannot catch swapped arguments.
     */
    @FormUrlEncoded
    @POST("client/m001/load/addAccount")
    Observable<Response<String>> userRegister(
            @Field("password") String password,
            @Field("phoneNo") String phoneNo,
            @Field("name") String name,
            @Field("gender") String gender,
            @Field("age") String age
    );

    /**
     * The first argument is sent as userName and the second as password.
     */
    @FormUrlEncoded
    @POST("client/m001/load/clientlogin")
    Observable<Response<String>> login(
            @Field("userName") String userName,
            @Field("password") String password
    );

    /**
     * The key here is phoneNum, not phoneNo as in getYzm, so the two must be kept distinct.
     */
    @FormUrlEncoded
    @POST("client/m001/load/clientloginSms")
    Observable<Response<String>> messageLogin(
            @Field("phoneNum") String phoneNum,
            @Field("yzm") String yzm  //验证码
    );
}
