/*
 * Holds one training record as twelve public String fields with plain getters and setters and no
 * parsing, defaults or checks.
 */
package com.lanrelio.yly.repository.network.entity;

/**
 * It does not implement Serializable, so passing an instance to Java serialization throws
 * NotSerializableException.
 */
public class TrainRecordEntity {

    /**
     * Every field, including star, projectRate and courseLong, is a String that nothing converts
     * or range-checks. Callers that treat these as numbers must parse them and handle null or
     * non-numeric text.
     */
    public String kfjg;
    /**
     * checkInTime, checkOutTime, confirmTime and discussTime are independent strings. This class
     * does not require check-in to come before check-out, or any other order.
     */
    public String checkOutTime;
    public String teacherName;
    public String projectName;
    public String confirmTime;
    public String checkInTime;
    public String star;
    public String courseTime;
    public String projectRate;
    public String projectImg;
    public String discussTime;
    public String courseLong;

    public String getKfjg() {
        return kfjg;
    }

    public void setKfjg(String kfjg) {
        this.kfjg = kfjg;
    }

    public String getCheckOutTime() {
        return checkOutTime;
    }

    public void setCheckOutTime(String checkOutTime) {
        this.checkOutTime = checkOutTime;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getConfirmTime() {
        return confirmTime;
    }

    public void setConfirmTime(String confirmTime) {
        this.confirmTime = confirmTime;
    }

    public String getCheckInTime() {
        return checkInTime;
    }

    public void setCheckInTime(String checkInTime) {
        this.checkInTime = checkInTime;
    }

    public String getStar() {
        return star;
    }

    public void setStar(String star) {
        this.star = star;
    }

    public String getCourseTime() {
        return courseTime;
    }

    public void setCourseTime(String courseTime) {
        this.courseTime = courseTime;
    }

    public String getProjectRate() {
        return projectRate;
    }

    public void setProjectRate(String projectRate) {
        this.projectRate = projectRate;
    }

    public String getProjectImg() {
        return projectImg;
    }

    public void setProjectImg(String projectImg) {
        this.projectImg = projectImg;
    }

    public String getDiscussTime() {
        return discussTime;
    }

    public void setDiscussTime(String discussTime) {
        this.discussTime = discussTime;
    }

    public String getCourseLong() {
        return courseLong;
    }

    public void setCourseLong(String courseLong) {
        this.courseLong = courseLong;
    }
}
