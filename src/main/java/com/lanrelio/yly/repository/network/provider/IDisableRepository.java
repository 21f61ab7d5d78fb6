/*
 * Declares a list fetch with no arguments and a delete by customerId, where the delete emits a
 * string rather than an entity.
 */
package com.lanrelio.yly.repository.network.provider;

import com.lanrelio.yly.repository.network.entity.DisabledPeopleEntity;

import java.util.List;

import rx.Observable;

/**
 * 功能描述:失能老人数据仓储层接口
 */

public interface IDisableRepository {
    Observable<List<DisabledPeopleEntity>> getDisableList();
    Observable<String> deletePeople(String customerId);
}
