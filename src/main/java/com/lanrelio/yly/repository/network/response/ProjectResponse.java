/*
 * Concrete reply type fixing BaseListResponse's type parameter to ProjectEntity for class-based
 * parsing.
 */
package com.lanrelio.yly.repository.network.response;

import com.lanrelio.yly.repository.network.entity.ProjectEntity;
import com.lanrelio.yly.repository.network.response.base.BaseListResponse;

public class ProjectResponse extends BaseListResponse<ProjectEntity> {
}
