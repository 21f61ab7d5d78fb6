/*
 * Concrete reply type fixing BaseListResponse's type parameter to DisabledPeopleEntity for
 * class-based parsing.
 */
package com.lanrelio.yly.repository.network.response;

import com.lanrelio.yly.repository.network.entity.DisabledPeopleEntity;
import com.lanrelio.yly.repository.network.response.base.BaseListResponse;

public class DisablePeopleResponse extends BaseListResponse<DisabledPeopleEntity> {
}
