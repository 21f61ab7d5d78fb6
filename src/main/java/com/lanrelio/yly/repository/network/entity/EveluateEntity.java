/*
 * A mutable holder for one record, with eighteen public fields and a getter and setter for each.
 * Most fields are Strings, and createtime and pgrq are primitive longs. fs, pjnr, memo, fwryid and
 * xljlid are typed Object, so those five can hold any value and need an instanceof check or cast
 * before use.
 */
package com.lanrelio.yly.repository.network.entity;

public class EveluateEntity {

    public String xj;
    public String applyid;
    /**
     * As a primitive long, an unset value reads as 0, never null, so absence cannot be told apart
     * from a real 0.
     */
    public long createtime;
    public long pgrq;
    /**
     * Because the type is Object, the getter returns whatever was stored with no type guarantee,
     * and consumers must check the runtime type.
     */
    public Object fs;
    public Object pjnr;
    public Object memo;
    /**
     * kfxg, yjjy, ztpj and fwsc share names with keys that ServiceAPI.commentSubmit sends.
     */
    public String kfxg;
    public Object fwryid;
    public String yjjy;
    public String ztpj;
    public String pid;
    public String operator;
    public String operatorid;
    public String fwsc;
    public Object xljlid;
    public String id;
    public String djid;

    public String getXj() {
        return xj;
    }

    public String getApplyid() {
        return applyid;
    }

    public long getCreatetime() {
        return createtime;
    }

    public long getPgrq() {
        return pgrq;
    }

    public Object getFs() {
        return fs;
    }

    public Object getPjnr() {
        return pjnr;
    }

    public Object getMemo() {
        return memo;
    }

    public String getKfxg() {
        return kfxg;
    }

    /**
     * Like getFs, this returns Object, so callers cannot assume the value is a String.
     */
    public Object getFwryid() {
        return fwryid;
    }

    public String getYjjy() {
        return yjjy;
    }

    public String getZtpj() {
        return ztpj;
    }

    public String getPid() {
        return pid;
    }

    public String getOperator() {
        return operator;
    }

    public String getOperatorid() {
        return operatorid;
    }

    public String getFwsc() {
        return fwsc;
    }

    public Object getXljlid() {
        return xljlid;
    }

    public String getId() {
        return id;
    }

    public String getDjid() {
        return djid;
    }

    public void setXj(String xj) {
        this.xj = xj;
    }

    public void setApplyid(String applyid) {
        this.applyid = applyid;
    }

    public void setCreatetime(long createtime) {
        this.createtime = createtime;
    }

    public void setPgrq(long pgrq) {
        this.pgrq = pgrq;
    }

    public void setFs(Object fs) {
        this.fs = fs;
    }

    public void setPjnr(Object pjnr) {
        this.pjnr = pjnr;
    }

    public void setMemo(Object memo) {
        this.memo = memo;
    }

    public void setKfxg(String kfxg) {
        this.kfxg = kfxg;
    }

    public void setFwryid(Object fwryid) {
        this.fwryid = fwryid;
    }

    public void setYjjy(String yjjy) {
        this.yjjy = yjjy;
    }

    public void setZtpj(String ztpj) {
        this.ztpj = ztpj;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public void setOperatorid(String operatorid) {
        this.operatorid = operatorid;
    }

    public void setFwsc(String fwsc) {
        this.fwsc = fwsc;
    }

    public void setXljlid(Object xljlid) {
        this.xljlid = xljlid;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setDjid(String djid) {
        this.djid = djid;
    }
}
