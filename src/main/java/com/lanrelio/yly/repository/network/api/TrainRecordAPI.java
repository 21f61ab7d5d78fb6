/*
 * One paged, form-encoded POST that lists records for a customerId and a projectRecordId.
 */
package com.lanrelio.yly.repository.network.api;

import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface TrainRecordAPI {
    /**
     * The four String arguments go in a fixed order (pageIndex, pageSize, customerId,
     * projectRecordId), and swapping them still compiles.
     */
    @FormUrlEncoded
    @POST("client/m002/selectXljlByPidAndId")
    Observable<Response<String>> getTrainList(
            @Field("pageIndex") String pageIndex,
            @Field("pageSize") String pageSize,
            @Field("customerId") String customerId,
            @Field("projectRecordId") String projectRecordId
    );
}
