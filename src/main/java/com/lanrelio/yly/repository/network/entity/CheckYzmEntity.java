/*
 * Holds isSuccess as a String, not a boolean, so callers compare its text.
 */
package com.lanrelio.yly.repository.network.entity;

public class CheckYzmEntity {

    public String isSuccess;

    public String getIsSuccess() {
        return isSuccess;
    }

    public void setIsSuccess(String isSuccess) {
        this.isSuccess = isSuccess;
    }
}
