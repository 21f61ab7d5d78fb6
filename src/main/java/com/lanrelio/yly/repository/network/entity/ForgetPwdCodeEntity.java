/*
 * Holds one String, msg_id, whose name matches the msg_id form key of the yzmCheck methods.
 */
package com.lanrelio.yly.repository.network.entity;

public class ForgetPwdCodeEntity {

    public String msg_id;

    public String getMsg_id() {
        return msg_id;
    }

    public void setMsg_id(String msg_id) {
        this.msg_id = msg_id;
    }
}
