package com.lanrelio.yly.repository.network.entity;

import java.io.Serializable;

/**
 * One message of the message tab; the detail screen gets it as the Serializable "data" entry of
 * the "bundle" extra.
 */
public class MessageEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    /** sent back to load the message detail */
    public String id;
    public String title;
    public String content;
    public String date;
    /** read flag: "0" unread */
    public String yxzt;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getYxzt() {
        return yxzt;
    }

    public void setYxzt(String yxzt) {
        this.yxzt = yxzt;
    }
}
