/*
 * Three form-encoded POSTs that all target the same app/ypgryQuery.action path and differ only in
 * the fields they send.
 */
package com.lanrelio.yly.repository.network.api;

import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface GetDataAPI {

    @FormUrlEncoded
    @POST("app/ypgryQuery.action")
    Observable<Response<String>> getProjectList(
            @Field("customerId") String customerId  //项目列表
    );

    /**
     * This sends the same path and the same single field as getProjectList, so the two calls
     * produce identical requests.
     */
    @FormUrlEncoded
    @POST("app/ypgryQuery.action")
    Observable<Response<String>> getAssessList(
            @Field("customerId") String customerId  //评估机构列表
    );

    /**
     * This adds projectId to the same request; a null projectId is omitted, which leaves a request
     * identical to the two above.
     */
    @FormUrlEncoded
    @POST("app/ypgryQuery.action")
    Observable<Response<String>> getKfjgList(
            @Field("customerId") String customerId,  //康复机构列表
            @Field("projectId") String projectId      //项目id
    );
}
