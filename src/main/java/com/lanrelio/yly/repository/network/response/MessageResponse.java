/*
 * Concrete reply type fixing BaseListResponse's type parameter to MessageEntity for class-based
 * parsing.
 */
package com.lanrelio.yly.repository.network.response;

import com.lanrelio.yly.repository.network.entity.MessageEntity;
import com.lanrelio.yly.repository.network.response.base.BaseListResponse;

public class MessageResponse extends BaseListResponse<MessageEntity> {
}
