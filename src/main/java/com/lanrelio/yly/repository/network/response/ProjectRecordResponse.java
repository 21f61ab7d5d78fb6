/*
 * Concrete reply type fixing BaseListResponse's type parameter to ProjectRecordEntity for
 * class-based parsing.
 */
package com.lanrelio.yly.repository.network.response;

import com.lanrelio.yly.repository.network.entity.ProjectRecordEntity;
import com.lanrelio.yly.repository.network.response.base.BaseListResponse;

public class ProjectRecordResponse extends BaseListResponse<ProjectRecordEntity> {
}
