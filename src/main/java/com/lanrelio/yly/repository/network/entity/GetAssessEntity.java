/*
 * A Serializable pair of Strings, an id and a name, with public fields and accessors.
 */
package com.lanrelio.yly.repository.network.entity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape; adding or renaming a
 * field breaks reading older serialized copies.
 */
public class GetAssessEntity implements Serializable{

    public String assessjgId;
    public String assessjgName;

    public String getAssessjgId() {
        return assessjgId;
    }

    public String getAssessjgName() {
        return assessjgName;
    }

    public void setAssessjgId(String assessjgId) {
        this.assessjgId = assessjgId;
    }

    public void setAssessjgName(String assessjgName) {
        this.assessjgName = assessjgName;
    }
}
