/*
 * Two form-encoded POSTs: a paged list request and a request that sends one message id.
 */
package com.lanrelio.yly.repository.network.api;

import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface MessageAPI {

    @FormUrlEncoded
    @POST("client/m001/load/selectClientMessage")
    Observable<Response<String>> getMessageList(
            @Field("pageIndex") String pageIndex,  //当前页数
            @Field("pageSize") String pageSize      //每页数量
    );

    /**
     * Despite its getter-style name, this posts the id to the updateMessage path rather than to a
     * select path like the list call.
     */
    @FormUrlEncoded
    @POST("client/m001/load/updateMessage")
    Observable<Response<String>> getMessageDetail(
            @Field("id") String id
    );
}
