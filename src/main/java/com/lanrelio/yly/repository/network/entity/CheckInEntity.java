/*
 * A mutable holder for one String, checkIntime, reachable both as a public field and through its
 * getter and setter.
 */
package com.lanrelio.yly.repository.network.entity;

public class CheckInEntity {

    public String checkIntime;

    public String getCheckIntime() {
        return checkIntime;
    }

    public void setCheckIntime(String checkIntime) {
        this.checkIntime = checkIntime;
    }
}
