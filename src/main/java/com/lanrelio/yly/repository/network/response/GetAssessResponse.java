/*
 * Concrete reply type fixing BaseListResponse's type parameter to GetAssessEntity for class-based
 * parsing.
 */
package com.lanrelio.yly.repository.network.response;

import com.lanrelio.yly.repository.network.entity.GetAssessEntity;
import com.lanrelio.yly.repository.network.response.base.BaseListResponse;

public class GetAssessResponse extends BaseListResponse<GetAssessEntity> {
}
