/*
 * Concrete reply type fixing BaseListResponse's type parameter to HelpEntity for class-based
 * parsing.
 */
package com.lanrelio.yly.repository.network.response;

import com.lanrelio.yly.repository.network.entity.HelpEntity;
import com.lanrelio.yly.repository.network.response.base.BaseListResponse;

public class HelpResponse extends BaseListResponse<HelpEntity> {
}
