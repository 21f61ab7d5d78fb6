/*
 * Three Retrofit POSTs: one sends a prebuilt RequestBody, and two are form-encoded queries keyed
 * by customerId.
 */
package com.lanrelio.yly.repository.network.api;

import okhttp3.RequestBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface ProjectAPI {

    @POST("app/ypgryQuery.action")
    Observable<Response<String>> applyProject(
            @Body RequestBody body
    );

    /**
     * The type value is sent verbatim, and nothing here limits which values it may take.
     */
    @FormUrlEncoded
    @POST("client/m002/selectSqxmInfoByPidAndId")
    Observable<Response<String>> projectRecord(
            @Field("customerId") String customerId,
            @Field("projectRecordId") String projectRecordId,
            @Field("type") String type
    );

    /**
     * The paging values come first and customerId last, all as Strings, so argument order must
     * match this declaration.
     */
    @FormUrlEncoded
    @POST("client/m002/selectSqxmlbByPid")
    Observable<Response<String>> getProjectList(
            @Field("pageIndex") String pageIndex,
            @Field("pageSize") String pageSize,
            @Field("customerId") String customerId
    );
}
