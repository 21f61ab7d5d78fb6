/*
 * Carries one string, msg_id, through a public field and a plain getter and setter.
 */
package com.lanrelio.yly.repository.network.entity;

public class RegisterYzmEntity {
    public String msg_id;

    public String getMsg_id() {
        return msg_id;
    }

    public void setMsg_id(String msg_id) {
        this.msg_id = msg_id;
    }
}
