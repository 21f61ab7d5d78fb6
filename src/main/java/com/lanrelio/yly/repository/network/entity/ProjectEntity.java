/*
 * Holds one project item as seventeen public String fields, each paired with a getter and setter
 * that read and write the field directly, with no validation, conversion or defaults. Because the
 * fields are public, code may skip the accessors, and both routes reach the same storage. It
 * implements Serializable, and since every field is a String, nothing extra stands in the way of
 * writing an instance whole.
 */
package com.lanrelio.yly.repository.network.entity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class shape. Adding,
 * removing or retyping a field changes that id, and bytes written with the earlier shape then fail
 * to read back with InvalidClassException.
 */
public class ProjectEntity implements Serializable{

    public String projectName;
    public String projectId;
    public String projectImg;
    public String kfjgName;
    public String kfjgId;
    public String spDate;
    /**
     * type, spStatus and strSp are free-form strings with no set of allowed values enforced here.
     * Any comparison against specific codes happens in callers, which must also allow for null
     * when a field was never set.
     */
    public String type;
    public String assessId;
    public String assessName;
    public String imgUrl;
    public String projectRecordId;
    public String spStatus;
    /**
     * imgList is a single String here, while ProjectRecordEntity declares a field of the same name
     * as a List of ImgListBean. Values cannot be copied between the two without conversion, and
     * nothing in this class splits the string.
     */
    public String imgList;
    public String bz;
    public String projectRegId;
    public String strSp;
    public String yxDate;

    public String getYxDate() {
        return yxDate;
    }

    public void setYxDate(String yxDate) {
        this.yxDate = yxDate;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getProjectImg() {
        return projectImg;
    }

    public void setProjectImg(String projectImg) {
        this.projectImg = projectImg;
    }

    public String getKfjgName() {
        return kfjgName;
    }

    public void setKfjgName(String kfjgName) {
        this.kfjgName = kfjgName;
    }

    public String getKfjgId() {
        return kfjgId;
    }

    public void setKfjgId(String kfjgId) {
        this.kfjgId = kfjgId;
    }

    public String getSpDate() {
        return spDate;
    }

    public void setSpDate(String spDate) {
        this.spDate = spDate;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAssessId() {
        return assessId;
    }

    public void setAssessId(String assessId) {
        this.assessId = assessId;
    }

    public String getAssessName() {
        return assessName;
    }

    public void setAssessName(String assessName) {
        this.assessName = assessName;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getProjectRecordId() {
        return projectRecordId;
    }

    public void setProjectRecordId(String projectRecordId) {
        this.projectRecordId = projectRecordId;
    }

    public String getSpStatus() {
        return spStatus;
    }

    public void setSpStatus(String spStatus) {
        this.spStatus = spStatus;
    }

    public String getImgList() {
        return imgList;
    }

    public void setImgList(String imgList) {
        this.imgList = imgList;
    }

    public String getBz() {
        return bz;
    }

    public void setBz(String bz) {
        this.bz = bz;
    }

    public String getProjectRegId() {
        return projectRegId;
    }

    public void setProjectRegId(String projectRegId) {
        this.projectRegId = projectRegId;
    }

    public String getStrSp() {
        return strSp;
    }

    public void setStrSp(String strSp) {
        this.strSp = strSp;
    }
}
