package com.lanrelio.yly.repository.network.provider;

import com.lanrelio.yly.repository.network.entity.MyDiscussEntity;

import java.util.List;

import rx.Observable;

public interface IMyRepository {
    /**
     * Page number and size are passed as strings, like the other paged lookups.
     */
    Observable<List<MyDiscussEntity>> getDiscussList(String pageNum, String pageSize);
    Observable<String> sendSuggest(String userId, String name,String typ, String suggest);
    Observable<String> modifyPwd(String oldPwd, String newPwd);
}
