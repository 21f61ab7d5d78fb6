/*
 * Declares one call that submits a prepared request body and emits a string.
 */
package com.lanrelio.yly.repository.network.provider;

import okhttp3.RequestBody;

import rx.Observable;

/**
 * 功能描述:添加失能人员
 */

public interface IAddPeopleRepository {
    Observable<String> addPeople(RequestBody body);

}
