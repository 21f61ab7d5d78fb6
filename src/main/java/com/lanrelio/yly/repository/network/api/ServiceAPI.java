/*
 * Six form-encoded POSTs on the m002 path: two lookups by customerId and date, a check-in, a
 * record lookup, a course confirmation and a course comment. The date key is spelled Date in
 * getServiceList and sureServiceClass but date elsewhere, and form keys are case-sensitive, so
 * each key must stay exactly as declared. commentSubmit takes seven Strings in a row, so the
 * compiler cannot catch swapped arguments. Its fwsc, ztpj, yjjy and kfxg keys share names with
 * EveluateEntity fields.
 */
package com.lanrelio.yly.repository.network.api;

import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface ServiceAPI {

    /**
     * Only customerId and date are sent, and a null date is dropped from the form.
     */
    @FormUrlEncoded
    @POST("client/m002/queryDaysByPidAndMonth")
    Observable<Response<String>> selectDate(
            @Field("customerId") String customerId,   //已有的签到日期
            @Field("date") String date
    );

    /**
     * The key is capital-D Date although the parameter is date; renaming it to lower case would
     * send a different field.
     */
    @FormUrlEncoded
    @POST("client/m002/queryXljlByPidIdAndDay")
    Observable<Response<String>> getServiceList(
            @Field("customerId") String customerId,
            @Field("Date") String date            //选择的日期（签到）
    );

//课堂签到
    @FormUrlEncoded
    @POST("client/m002/clientQd")
    Observable<Response<String>> CheckIn(
            @Field("jgid") String jgid,
            @Field("date") String date,            //选择的日期（签到）
            @Field("customerId") String customerId
    );

//签到记录
    @FormUrlEncoded
    @POST("client/m002/selectFwpjByPidAndDate")
    Observable<Response<String>> selectFwpjByPidAndDate(
            @Field("customerId") String customerId,
            @Field("applyid") String applyid,
            @Field("djid") String djid,
            @Field("date") String date
    );

//签到课程确认
    @FormUrlEncoded
    @POST("client/m002/courseConfirm")
    Observable<Response<String>> sureServiceClass(
            @Field("customerId") String customerId,
            @Field("customerClassId") String customerClassId,
            @Field("Date") String date
    );

//课堂评价
    @FormUrlEncoded
    @POST("client/m002/coursePj")
    Observable<Response<String>> commentSubmit(
            @Field("courseId") String courseId,
            @Field("customerId") String customerId,
            @Field("date") String date,
            @Field("fwsc") String fwsc,
            @Field("ztpj") String ztpj,
            @Field("yjjy") String yjjy,
            @Field("kfxg") String kfxg
    );
}
