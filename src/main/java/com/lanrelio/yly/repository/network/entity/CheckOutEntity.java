/*
 * A mutable holder for two Strings whose fields are public, so the getters and setters are only
 * one of two ways to reach them.
 */
package com.lanrelio.yly.repository.network.entity;

public class CheckOutEntity {
    public String checkOuttime;
    /**
     * realDuration is a String, so any arithmetic on it needs parsing first.
     */
    public String realDuration;

    public String getCheckOuttime() {
        return checkOuttime;
    }

    public String getRealDuration() {
        return realDuration;
    }

    public void setCheckOuttime(String checkOuttime) {
        this.checkOuttime = checkOuttime;
    }

    public void setRealDuration(String realDuration) {
        this.realDuration = realDuration;
    }
}
