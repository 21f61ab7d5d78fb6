/*
 * Declares a paged discussion list and two write calls, a suggestion submit and a change from old
 * to new password, each emitting a string.
 */
package com.lanrelio.yly.repository.network.provider;

import com.lanrelio.yly.repository.network.entity.MyDiscussEntity;

import java.util.List;

import rx.Observable;

public interface IMyRepository {
    Observable<List<MyDiscussEntity>> getDiscussList(String pageNum, String pageSize);
    Observable<String> sendSuggest(String type, String content,String mail, String other);
    Observable<String> modifyPwd(String oldPwd, String newPwd);
}
