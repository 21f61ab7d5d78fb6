/*
 * Concrete reply type whose inherited response field Gson fills as a HomeHealthyEntity object.
 */
package com.lanrelio.yly.repository.network.response;

import com.lanrelio.yly.repository.network.entity.HomeHealthyEntity;
import com.lanrelio.yly.repository.network.response.base.BaseSimpleResponse;

public class HomeHealthyResponse extends BaseSimpleResponse<HomeHealthyEntity> {
}
