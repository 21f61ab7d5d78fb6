/*
 * Adds one payload field of type T to BaseResponse, read through getResponse.
 */
package com.lanrelio.yly.repository.network.response.base;

public class BaseSimpleResponse<T> extends BaseResponse {

    public T response;

    public T getResponse() {
        return response;
    }

}
