/*
 * Two Retrofit POSTs: one fetches a list with no parameters, the other sends one customerId form
 * field to a delete path.
 */
package com.lanrelio.yly.repository.network.api;

import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 残障人员相关接口
 * */

public interface DisabledAPI {

    /**
     * This method is not form-encoded and has no parameters, so Retrofit posts an empty body.
     */
    @POST("client/m001/load/selectDisabled")
    Observable<Response<String>> getDisableList();

    /**
     * A null customerId is dropped from the form rather than sent as an empty value.
     */
    @FormUrlEncoded
    @POST("client/m001/load/deleteDisabled")
    Observable<Response<String>> deletePeople(@Field("customerId") String customerId);
}
