/*
 * Holds one project record as String fields plus a list of image entries, each read and written
 * directly through public fields or matching getters and setters with no checks. Several times
 * appear twice, as a raw field and a Str field: assessDate and assessDateStr, sqDate and
 * sqDateStr, spDate and spDateStr, shDate and shDateStr. No code here derives one from the other,
 * so whatever fills the object must set both to keep them consistent. Unlike ProjectEntity it does
 * not implement Serializable, and neither does its nested ImgListBean.
 */
package com.lanrelio.yly.repository.network.entity;

import java.util.List;

/**
 * Passing an instance to Java serialization throws NotSerializableException, so it has to be
 * carried some other way.
 */
public class ProjectRecordEntity {

    public String assessDateStr;
    public String projectRecordId;
    public String spDate;
    public String assessDate;
    public String sqDate;
    public String spStatus;
    public String yxDate;
    public String projectId;
    public String assessId;
    /**
     * The sh fields sit alongside the assess and sp groups, and this class ties none of them
     * together. A record can hold any mix of set and unset groups.
     */
    public String shbeizhu;
    public String sqDateStr;
    public String shName;
    public String projectName;
    public String bz;
    public String assessName;
    public String kfjgId;
    public String shDate;
    public String kfjgName;
    public String spDateStr;
    /**
     * assessResult and kfPlan are plain strings with no length or format limits applied here.
     */
    public String assessResult;
    public String kfPlan;
    public String shDateStr;
    public String shResult;
    public String projectImg;
    /**
     * This is null until set, not an empty list, so loops over it need a null check. setImgList
     * stores the given reference and getImgList returns that same list, so a change made through
     * either side shows up in the entity.
     */
    public List<ImgListBean> imgList;

    public String getAssessDateStr() {
        return assessDateStr;
    }

    public void setAssessDateStr(String assessDateStr) {
        this.assessDateStr = assessDateStr;
    }

    public String getProjectRecordId() {
        return projectRecordId;
    }

    public void setProjectRecordId(String projectRecordId) {
        this.projectRecordId = projectRecordId;
    }

    public String getSpDate() {
        return spDate;
    }

    public void setSpDate(String spDate) {
        this.spDate = spDate;
    }

    public String getAssessDate() {
        return assessDate;
    }

    public void setAssessDate(String assessDate) {
        this.assessDate = assessDate;
    }

    public String getSqDate() {
        return sqDate;
    }

    public void setSqDate(String sqDate) {
        this.sqDate = sqDate;
    }

    public String getSpStatus() {
        return spStatus;
    }

    public void setSpStatus(String spStatus) {
        this.spStatus = spStatus;
    }

    public String getYxDate() {
        return yxDate;
    }

    public void setYxDate(String yxDate) {
        this.yxDate = yxDate;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getAssessId() {
        return assessId;
    }

    public void setAssessId(String assessId) {
        this.assessId = assessId;
    }

    public String getShbeizhu() {
        return shbeizhu;
    }

    public void setShbeizhu(String shbeizhu) {
        this.shbeizhu = shbeizhu;
    }

    public String getSqDateStr() {
        return sqDateStr;
    }

    public void setSqDateStr(String sqDateStr) {
        this.sqDateStr = sqDateStr;
    }

    public String getShName() {
        return shName;
    }

    public void setShName(String shName) {
        this.shName = shName;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getBz() {
        return bz;
    }

    public void setBz(String bz) {
        this.bz = bz;
    }

    public String getAssessName() {
        return assessName;
    }

    public void setAssessName(String assessName) {
        this.assessName = assessName;
    }

    public String getKfjgId() {
        return kfjgId;
    }

    public void setKfjgId(String kfjgId) {
        this.kfjgId = kfjgId;
    }

    public String getShDate() {
        return shDate;
    }

    public void setShDate(String shDate) {
        this.shDate = shDate;
    }

    public String getKfjgName() {
        return kfjgName;
    }

    public void setKfjgName(String kfjgName) {
        this.kfjgName = kfjgName;
    }

    public String getSpDateStr() {
        return spDateStr;
    }

    public void setSpDateStr(String spDateStr) {
        this.spDateStr = spDateStr;
    }

    public String getAssessResult() {
        return assessResult;
    }

    public void setAssessResult(String assessResult) {
        this.assessResult = assessResult;
    }

    public String getKfPlan() {
        return kfPlan;
    }

    public void setKfPlan(String kfPlan) {
        this.kfPlan = kfPlan;
    }

    public String getShDateStr() {
        return shDateStr;
    }

    public void setShDateStr(String shDateStr) {
        this.shDateStr = shDateStr;
    }

    public String getShResult() {
        return shResult;
    }

    public void setShResult(String shResult) {
        this.shResult = shResult;
    }

    public String getProjectImg() {
        return projectImg;
    }

    public void setProjectImg(String projectImg) {
        this.projectImg = projectImg;
    }

    public List<ImgListBean> getImgList() {
        return imgList;
    }

    public void setImgList(List<ImgListBean> imgList) {
        this.imgList = imgList;
    }

    /**
     * Each entry pairs an image id with its URL. Either may be null, and nothing stops duplicate
     * ids or repeated URLs within one list.
     */
    public static class ImgListBean {

        public String imgId;
        public String imgUrl;

        public String getImgId() {
            return imgId;
        }

        public void setImgId(String imgId) {
            this.imgId = imgId;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }
    }
}
