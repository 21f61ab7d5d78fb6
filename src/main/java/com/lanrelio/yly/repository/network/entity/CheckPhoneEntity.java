/*
 * A mutable holder for a single String, phoneCode, which is public and also reachable through its
 * getter and setter.
 */
package com.lanrelio.yly.repository.network.entity;

public class CheckPhoneEntity {

    public String phoneCode;

    public String getPhoneCode() {
        return phoneCode;
    }

    public void setPhoneCode(String phoneCode) {
        this.phoneCode = phoneCode;
    }
}
