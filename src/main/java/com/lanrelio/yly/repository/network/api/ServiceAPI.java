package com.lanrelio.yly.repository.network.api;

import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Every call maps arguments by position to the annotated keys, not by Java name. CheckIn sends
 * jgid, date, customerId in that order. commentSubmit sends courseId first, then customerId, date,
 * fwsc, ztpj, yjjy, kfxg.
 */
public interface ServiceAPI {

    /**
     * The first argument is customerId, the second date.
     */
    @FormUrlEncoded
    @POST("client/m002/queryDaysByPidAndMonth")
    Observable<Response<String>> selectDate(
            @Field("customerId") String phoneNo,   //已有的签到日期
            @Field("date") String phoneCode
    );

    /**
     * The key is capitalised as Date here and in sureServiceClass, unlike the lowercase date
     * elsewhere.
     */
    @FormUrlEncoded
    @POST("client/m002/queryXljlByPidIdAndDay")
    Observable<Response<String>> getServiceList(
            @Field("customerId") String customerId,
            @Field("Date") String pageNo            //选择的日期（签到）
    );

//课堂签到
    @FormUrlEncoded
    @POST("client/m002/clientQd")
    Observable<Response<String>> CheckIn(
            @Field("jgid") String customerId,
            @Field("date") String pageNo,            //选择的日期（签到）
            @Field("customerId") String powerId
    );

//签到记录
    @FormUrlEncoded
    @POST("client/m002/selectFwpjByPidAndDate")
    Observable<Response<String>> selectFwpjByPidAndDate(
            @Field("customerId") String phoneNo,
            @Field("applyid") String phoneCode,
            @Field("djid") String powerId,
            @Field("date") String applyid
    );

//签到课程确认
    @FormUrlEncoded
    @POST("client/m002/courseConfirm")
    Observable<Response<String>> sureServiceClass(
            @Field("customerId") String customerId,
            @Field("customerClassId") String pageNo,
            @Field("Date") String powerId
    );

//课堂评价
    @FormUrlEncoded
    @POST("client/m002/coursePj")
    Observable<Response<String>> commentSubmit(
            @Field("courseId") String customerId,
            @Field("customerId") String pageNo,
            @Field("date") String pageNot,
            @Field("fwsc") String pageNotn,
            @Field("ztpj") String pageNoot,
            @Field("yjjy") String pageNoMt,
            @Field("kfxg") String pageNotnm
    );
}
