/*
 * Declares one Retrofit POST that sends a caller-built RequestBody unchanged and emits the HTTP
 * response wrapped in an RxJava Observable.
 */
package com.lanrelio.yly.repository.network.api;

import okhttp3.RequestBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface AddPeopleAPI {
    @POST("client/m001/load/addPersonPid")
    Observable<Response<String>> addPeople(@Body RequestBody body);
}
