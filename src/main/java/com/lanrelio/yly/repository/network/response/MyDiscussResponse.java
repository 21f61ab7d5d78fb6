/*
 * Concrete reply type fixing BaseListResponse's type parameter to MyDiscussEntity for class-based
 * parsing.
 */
package com.lanrelio.yly.repository.network.response;

import com.lanrelio.yly.repository.network.entity.MyDiscussEntity;
import com.lanrelio.yly.repository.network.response.base.BaseListResponse;

public class MyDiscussResponse extends BaseListResponse<MyDiscussEntity> {
}
