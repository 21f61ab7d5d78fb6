/*
 * Two form-encoded Retrofit POSTs on the m002 path: countQdByMonth and selectQdByMonth send the
 * same customerId, applyid and djid keys, and only selectQdByMonth adds a date.
 */
package com.lanrelio.yly.repository.network.api;

import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface AttendanceAPI {
//计算考勤数据

        @FormUrlEncoded
        @POST("client/m002/countQdByMonth")
        Observable<Response<String>> countQdByMonth(
                @Field("customerId") String customerId,
                @Field("applyid") String applyid,
                @Field("djid") String djid
        );
    /**
     * Form keys must keep their exact spelling, and a null argument is left out of the body rather
     * than sent empty.
     */
    @FormUrlEncoded
    @POST("client/m002/selectQdByMonth")
    Observable<Response<String>> selectQdByMonth(
            @Field("customerId") String customerId,
            @Field("date") String date,
            @Field("applyid") String applyid,
            @Field("djid") String djid
    );

}
