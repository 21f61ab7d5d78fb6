/*
 * A mutable holder for six String values, with public fields and an accessor pair for each. Its
 * applyid and djid share names with keys sent by AttendanceAPI, and jgid shares a name with the
 * key sent by ServiceAPI.CheckIn.
 */
package com.lanrelio.yly.repository.network.entity;

public class CountQdByMonthEntity {

    /**
     * kqs and kqfy are Strings, so any arithmetic on them needs parsing first.
     */
    public String kqs;
    public String kqfy;
    /**
     * jgid, djid, applyid and pid are plain Strings, and nothing here checks that they are set or
     * consistent with each other.
     */
    public String jgid;
    public String djid;
    public String applyid;
    public String pid;

    public String getKqs() {
        return kqs;
    }

    public String getKqfy() {
        return kqfy;
    }

    public String getJgid() {
        return jgid;
    }

    public String getDjid() {
        return djid;
    }

    public String getApplyid() {
        return applyid;
    }

    public String getPid() {
        return pid;
    }

    public void setKqs(String kqs) {
        this.kqs = kqs;
    }

    public void setKqfy(String kqfy) {
        this.kqfy = kqfy;
    }

    public void setJgid(String jgid) {
        this.jgid = jgid;
    }

    public void setDjid(String djid) {
        this.djid = djid;
    }

    public void setApplyid(String applyid) {
        this.applyid = applyid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }
}
