package com.lanrelio.yly.repository.network.entity;

import java.io.Serializable;

/**
 * One project the picker offers; returned to the application form as the Serializable "data"
 * extra.
 */
public class GetProjectEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    public String projectId;
    public String projectName;

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }
}
