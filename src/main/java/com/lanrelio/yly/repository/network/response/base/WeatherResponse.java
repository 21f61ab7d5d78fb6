/*
 * Standalone reply shape, not a BaseResponse, whose getStatus, getMessage and getResponse read the
 * error_code, reason and result fields.
 */
package com.lanrelio.yly.repository.network.response.base;

public class WeatherResponse<T>  {

    /**
     * Field names match the JSON keys, since Gson maps fields by name.
     */
    public String error_code;
    public String reason;
    public T result;

    public String  getStatus() {
        return error_code;
    }

    public void setStatus(String status) {
        this.error_code = status;
    }

    public  String getMessage() {
        return reason;
    }

    public void setMessage(String message) {
        this.reason = message;
    }

    public  T getResponse() {
        return result;
    }



}
