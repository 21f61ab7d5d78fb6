/*
 * A Serializable id and name pair; with no serialVersionUID, any change to its fields changes the
 * derived one.
 */
package com.lanrelio.yly.repository.network.entity;

import java.io.Serializable;

public class GetKfjgEntity implements Serializable{

    /**
     * The id field is spelled kfjfId while the name field is kfjgName, and the accessors follow
     * the same spellings, so use them as written.
     */
    public String kfjfId;
    public String kfjgName;

    public String getKfjfId() {
        return kfjfId;
    }

    public String getKfjgName() {
        return kfjgName;
    }

    public void setKfjfId(String kfjfId) {
        this.kfjfId = kfjfId;
    }

    public void setKfjgName(String kfjgName) {
        this.kfjgName = kfjgName;
    }
}
