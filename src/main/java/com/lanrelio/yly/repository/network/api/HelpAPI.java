/*
 * A single paged, form-encoded POST whose page index and size are sent as strings.
 */
package com.lanrelio.yly.repository.network.api;

import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface HelpAPI {

    /**
     * Both paging values are typed String, so callers convert numbers, for example with
     * String.valueOf, before calling.
     */
    @FormUrlEncoded
    @POST("client/m001/load/selectAllHelpList")
    Observable<Response<String>> getHelpList(
            @Field("pageIndex") String pageIndex,
            @Field("pageSize") String pageSize
    );
}
