/*
 * Holds a service record and its list of per-service entries as plain public fields with
 * pass-through getters and setters. The outer object carries djid, applyid and a status string,
 * and each ServiceListBean entry carries its own djid, applyid and pid. Nothing here keeps the
 * outer and inner values in step. Entries mix long timestamps, strings and untyped Object fields,
 * and both the outer class and the entry class implement Serializable, so a whole record can be
 * written as one object graph.
 */
package com.lanrelio.yly.repository.network.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Serializing an instance also writes serviceList, so the list implementation and every entry must
 * be serializable; a null list is written as null without error. No serialVersionUID is declared
 * here or in ServiceListBean, so changing the fields of either class changes the derived id, and
 * old bytes will no longer read back.
 */
public class ServiceEntity implements Serializable {

    public String djid;
    public String applyid;
    public String serviceStatus;
    /**
     * The getter and setter hand over the same list reference. It is null until set, so check it
     * before iterating.
     */
    public List<ServiceListBean> serviceList;

    public String getDjid() {
        return djid;
    }

    public void setDjid(String djid) {
        this.djid = djid;
    }

    public String getApplyid() {
        return applyid;
    }

    public void setApplyid(String applyid) {
        this.applyid = applyid;
    }

    public String getServiceStatus() {
        return serviceStatus;
    }

    public void setServiceStatus(String serviceStatus) {
        this.serviceStatus = serviceStatus;
    }

    public List<ServiceListBean> getServiceList() {
        return serviceList;
    }

    public void setServiceList(List<ServiceListBean> serviceList) {
        this.serviceList = serviceList;
    }

    public static class ServiceListBean implements Serializable {

        /**
         * The four time fields qdsj, fwkssj, fwjssj and qtsj are primitive longs, so they can
         * never be null. They read as 0 when never set, which means 0 cannot be told apart from a
         * missing value, and this class does not fix their unit.
         */
        public long qdsj;
        public String fwryid;
        public String fwryname;
        public String date;
        public long fwkssj;
        public long fwjssj;
        public long qtsj;
        /**
         * duration and realDuration are separate strings, and neither is computed from the long
         * time fields. They can disagree with fwkssj and fwjssj unless the code that fills them
         * keeps them aligned.
         */
        public String duration;
        public String realDuration;
        public String jgname;
        /**
         * The Object fields, such as zlsdid, address, checkIntime, pjstar, imgurl and day, take
         * whatever runtime type the filling code gives them, so callers must test with instanceof
         * before casting. Serializing an entry throws NotSerializableException if any of them
         * holds a value that is not Serializable.
         */
        public Object zlsdid;
        public String id;
        public String zt;
        public String time;
        public String type;
        public String name;
        public Object address;
        public Object checkIntime;
        public Object checkOuttime;
        /**
         * disscussCount keeps this spelling in the field and in both accessors, so any name-based
         * mapping must match it exactly.
         */
        public Object disscussCount;
        public Object pjstar;
        public Object pjmemo;
        public Object trainType;
        public Object peopleCount;
        public Object ids;
        public String djid;
        public String pid;
        public Object imgurl;
        public String applyid;
        public Object courseStatus;
        public Object day;

        public long getQdsj() {
            return qdsj;
        }

        public void setQdsj(long qdsj) {
            this.qdsj = qdsj;
        }

        public String getFwryid() {
            return fwryid;
        }

        public void setFwryid(String fwryid) {
            this.fwryid = fwryid;
        }

        public String getFwryname() {
            return fwryname;
        }

        public void setFwryname(String fwryname) {
            this.fwryname = fwryname;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public long getFwkssj() {
            return fwkssj;
        }

        public void setFwkssj(long fwkssj) {
            this.fwkssj = fwkssj;
        }

        public long getFwjssj() {
            return fwjssj;
        }

        public void setFwjssj(long fwjssj) {
            this.fwjssj = fwjssj;
        }

        public long getQtsj() {
            return qtsj;
        }

        public void setQtsj(long qtsj) {
            this.qtsj = qtsj;
        }

        public String getDuration() {
            return duration;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public String getRealDuration() {
            return realDuration;
        }

        public void setRealDuration(String realDuration) {
            this.realDuration = realDuration;
        }

        public String getJgname() {
            return jgname;
        }

        public void setJgname(String jgname) {
            this.jgname = jgname;
        }

        public Object getZlsdid() {
            return zlsdid;
        }

        public void setZlsdid(Object zlsdid) {
            this.zlsdid = zlsdid;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getZt() {
            return zt;
        }

        public void setZt(String zt) {
            this.zt = zt;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public Object getAddress() {
            return address;
        }

        public void setAddress(Object address) {
            this.address = address;
        }

        public Object getCheckIntime() {
            return checkIntime;
        }

        public void setCheckIntime(Object checkIntime) {
            this.checkIntime = checkIntime;
        }

        public Object getCheckOuttime() {
            return checkOuttime;
        }

        public void setCheckOuttime(Object checkOuttime) {
            this.checkOuttime = checkOuttime;
        }

        public Object getDisscussCount() {
            return disscussCount;
        }

        public void setDisscussCount(Object disscussCount) {
            this.disscussCount = disscussCount;
        }

        public Object getPjstar() {
            return pjstar;
        }

        public void setPjstar(Object pjstar) {
            this.pjstar = pjstar;
        }

        public Object getPjmemo() {
            return pjmemo;
        }

        public void setPjmemo(Object pjmemo) {
            this.pjmemo = pjmemo;
        }

        public Object getTrainType() {
            return trainType;
        }

        public void setTrainType(Object trainType) {
            this.trainType = trainType;
        }

        public Object getPeopleCount() {
            return peopleCount;
        }

        public void setPeopleCount(Object peopleCount) {
            this.peopleCount = peopleCount;
        }

        public Object getIds() {
            return ids;
        }

        public void setIds(Object ids) {
            this.ids = ids;
        }

        public String getDjid() {
            return djid;
        }

        public void setDjid(String djid) {
            this.djid = djid;
        }

        public String getPid() {
            return pid;
        }

        public void setPid(String pid) {
            this.pid = pid;
        }

        public Object getImgurl() {
            return imgurl;
        }

        public void setImgurl(Object imgurl) {
            this.imgurl = imgurl;
        }

        public String getApplyid() {
            return applyid;
        }

        public void setApplyid(String applyid) {
            this.applyid = applyid;
        }

        public Object getCourseStatus() {
            return courseStatus;
        }

        public void setCourseStatus(Object courseStatus) {
            this.courseStatus = courseStatus;
        }

        public Object getDay() {
            return day;
        }

        public void setDay(Object day) {
            this.day = day;
        }
    }
}
