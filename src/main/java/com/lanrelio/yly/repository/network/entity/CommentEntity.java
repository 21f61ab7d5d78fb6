package com.lanrelio.yly.repository.network.entity;

/**
 * One class to rate on the comment screen: where (name), on which date and at what time.
 */
public class CommentEntity {

    /** key of the rating entered for this row */
    public String id;
    public String name;
    public String date;
    public String time;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
