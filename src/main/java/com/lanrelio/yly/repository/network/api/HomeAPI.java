/*
 * Two Retrofit POSTs: a paged, form-encoded list query and a parameterless query that posts an
 * empty body.
 */
package com.lanrelio.yly.repository.network.api;

import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface HomeAPI {

    /**
     * The paging values are Strings converted by the caller, as in the other paged interfaces.
     */
    @FormUrlEncoded
    @POST("client/m001/load/selectAlltopfive")
    Observable<Response<String>> selectHomeNews(
            @Field("pageIndex") String pageIndex,
            @Field("pageSize") String pageSize
            );

    @POST("client/m001/load/selectHealth")
    Observable<Response<String>> selectHomeHealthyNews();
}
