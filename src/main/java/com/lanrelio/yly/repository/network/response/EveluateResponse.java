/*
 * Concrete reply type whose inherited response field Gson fills as an EveluateEntity.
 */
package com.lanrelio.yly.repository.network.response;

import com.lanrelio.yly.repository.network.entity.EveluateEntity;
import com.lanrelio.yly.repository.network.response.base.BaseSimpleResponse;

public class EveluateResponse extends BaseSimpleResponse<EveluateEntity> {
}
