/*
 * Concrete reply type fixing BaseListResponse's type parameter to CommentEntity for class-based
 * parsing.
 */
package com.lanrelio.yly.repository.network.response;

import com.lanrelio.yly.repository.network.entity.CommentEntity;
import com.lanrelio.yly.repository.network.response.base.BaseListResponse;

public class CommentResponse extends BaseListResponse<CommentEntity> {
}
