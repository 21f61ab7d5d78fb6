/*
 * Holds one attendance entry as ten public String fields, ROW_ID included, each with a getter and
 * setter that pass the value through unchanged.
 */
package com.lanrelio.yly.repository.network.entity;

public class SelectQdByMonthEntity {
    /**
     * applyid : 服务申请编号
     * kqrq : 考勤日期
     * jgid : 机构编号
     * kqsd : 考勤时段
     * kqsj : 考勤时间
     * djid : 日常登记id
     * id : 考勤编号
     * memo : 日常登记备注信息
     * pid : 派单id
     */
    public String ROW_ID;
    /**
     * Date and time values such as kqrq and kqsj stay raw strings that nothing here parses. Any
     * grouping or comparison by date must parse them first and handle null.
     */
    public String applyid;
    public String kqrq;
    public String jgid;
    public String kqsd;
    public String kqsj;
    public String djid;
    public String id;
    public String memo;
    public String pid;

    public String getApplyid() {
        return applyid;
    }

    public void setApplyid(String applyid) {
        this.applyid = applyid;
    }

    public String getKqrq() {
        return kqrq;
    }

    public void setKqrq(String kqrq) {
        this.kqrq = kqrq;
    }

    public String getJgid() {
        return jgid;
    }

    public void setJgid(String jgid) {
        this.jgid = jgid;
    }

    public String getKqsd() {
        return kqsd;
    }

    public void setKqsd(String kqsd) {
        this.kqsd = kqsd;
    }

    public String getKqsj() {
        return kqsj;
    }

    public void setKqsj(String kqsj) {
        this.kqsj = kqsj;
    }

    public String getDjid() {
        return djid;
    }

    public void setDjid(String djid) {
        this.djid = djid;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    /**
     * ROW_ID keeps its upper-case spelling, so its accessors are getROW_ID and setROW_ID. Anything
     * that maps fields or accessors by name must use exactly this form.
     */
    public String getROW_ID() {
        return ROW_ID;
    }

    public void setROW_ID(String ROW_ID) {
        this.ROW_ID = ROW_ID;
    }
}
