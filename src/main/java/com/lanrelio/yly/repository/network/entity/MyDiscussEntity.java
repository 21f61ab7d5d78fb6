/*
 * A mutable holder for seven String values, with public fields and a getter and setter for each.
 * star and expire are Strings too, so any numeric use needs parsing.
 */
package com.lanrelio.yly.repository.network.entity;

public class MyDiscussEntity {

    public String studentGender;
    public String expire;
    public String discussContent;
    public String studentName;
    public String star;

    public String getDiscussContent() {
        return discussContent;
    }

    /**
     * This reads discussTime, which is declared below this method; Java allows that because field
     * declaration order does not matter to method bodies.
     */
    public String getDiscussTime() {
        return discussTime;
    }

    /**
     * Although declared between methods, these are ordinary public fields like the five above,
     * which brings the class to seven fields in all.
     */
    public String discussTime;
    public String studentConfirm;

    public String getExpire() {
        return expire;
    }

    public String getStar() {
        return star;
    }

    public String getStudentConfirm() {
        return studentConfirm;
    }

    public String getStudentGender() {
        return studentGender;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setDiscussContent(String discussContent) {
        this.discussContent = discussContent;
    }

    public void setDiscussTime(String discussTime) {
        this.discussTime = discussTime;
    }

    public void setExpire(String expire) {
        this.expire = expire;
    }

    public void setStar(String star) {
        this.star = star;
    }

    public void setStudentConfirm(String studentConfirm) {
        this.studentConfirm = studentConfirm;
    }

    public void setStudentGender(String studentGender) {
        this.studentGender = studentGender;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }
}
