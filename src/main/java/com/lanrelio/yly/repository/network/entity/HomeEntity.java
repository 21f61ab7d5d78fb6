/*
 * A mutable holder for one list item, with seven public fields (one long and six Strings) and a
 * getter and setter for each.
 */
package com.lanrelio.yly.repository.network.entity;

public class HomeEntity {

    /**
     * createt is a primitive long, so an unset value reads as 0 rather than null, while the String
     * time field can be null. The two are independent fields, and nothing keeps them consistent.
     */
    public long createt;
    public String title;
    public String id;
    public String imgurl;
    public String fbr;
    public String nr;
    public String time;

    public long getCreatet() {
        return createt;
    }

    public String getTitle() {
        return title;
    }

    public String getId() {
        return id;
    }

    /**
     * Returns imgurl as stored, with no URL checking.
     */
    public String getImgurl() {
        return imgurl;
    }

    public String getFbr() {
        return fbr;
    }

    public String getNr() {
        return nr;
    }

    public String getTime() {
        return time;
    }

    public void setCreatet(long createt) {
        this.createt = createt;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public void setFbr(String fbr) {
        this.fbr = fbr;
    }

    public void setNr(String nr) {
        this.nr = nr;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
