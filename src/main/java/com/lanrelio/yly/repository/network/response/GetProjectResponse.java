/*
 * Concrete reply type fixing BaseListResponse's type parameter to GetProjectEntity for class-based
 * parsing.
 */
package com.lanrelio.yly.repository.network.response;

import com.lanrelio.yly.repository.network.entity.GetProjectEntity;
import com.lanrelio.yly.repository.network.response.base.BaseListResponse;

public class GetProjectResponse extends BaseListResponse<GetProjectEntity> {
}
