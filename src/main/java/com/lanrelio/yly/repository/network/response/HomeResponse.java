/*
 * Concrete reply type fixing BaseListResponse's type parameter to HomeEntity for class-based
 * parsing.
 */
package com.lanrelio.yly.repository.network.response;

import com.lanrelio.yly.repository.network.entity.HomeEntity;
import com.lanrelio.yly.repository.network.response.base.BaseListResponse;

public class HomeResponse extends BaseListResponse<HomeEntity> {
}
