/*
 * Three form-encoded POSTs: a four-field submission, a password change that sends an old and a new
 * value, and a paged list query.
 */
package com.lanrelio.yly.repository.network.api;

import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface MyAPI {

    /**
     * Any null argument is omitted from the form instead of being sent as an empty value.
     */
    @FormUrlEncoded
    @POST("client/m001/load/clientAddProblem")
    Observable<Response<String>> sendSuggest(
            @Field("type") String type,
            @Field("content") String content,
            @Field("mail") String mail,
            @Field("other") String other
    );

    /**
     * Only oldPwd and newPwd are sent; no user field is part of this request.
     */
    @FormUrlEncoded
    @POST("client/m001/load/clientUpPassword")
    Observable<Response<String>> modifyPwd(
            @Field("oldPwd") String oldPwd,
            @Field("newPwd") String newPwd
    );

    /**
     * This shares the app/ypgryQuery.action path used by GetDataAPI and ProjectAPI.applyProject,
     * sending only paging fields.
     */
    @FormUrlEncoded
    @POST("app/ypgryQuery.action")
    Observable<Response<String>> getDiscussList(
            @Field("pageIndex") String pageIndex,
            @Field("pageSize") String pageSize
    );
}
