/*
 * Handles the user's own data: the comment list, password change and suggestions, all through
 * MyAPI. Each raw Observable is composed with the injected ResponseCompose's handleResponseNew,
 * using a converter and the response class. The list call unwraps entities, and the two write
 * calls emit only the server's message text.
 */
package com.lanrelio.yly.repository.network.provider.impl;

import com.lanrelio.yly.repository.network.api.MyAPI;
import com.lanrelio.yly.repository.network.entity.MyDiscussEntity;
import com.lanrelio.yly.repository.network.provider.IMyRepository;
import com.lanrelio.yly.repository.network.response.MyDiscussResponse;
import com.lanrelio.yly.repository.network.response.base.BaseResponse;
import com.lanrelio.yly.repository.network.util.AuthUtil;
import com.lanrelio.yly.repository.network.util.ResponseCompose;

import java.util.Collections;
import java.util.List;

import rx.Observable;

public class MyRepository implements IMyRepository {

    public MyAPI mMyAPI;
    public AuthUtil mAuthUtil;
    public ResponseCompose mResponseCompose;

    public MyRepository(MyAPI myAPI, AuthUtil authUtil, ResponseCompose compose){
        mMyAPI = myAPI;
        mAuthUtil = authUtil;
        mResponseCompose = compose;
    }

    @Override
    public Observable<List<MyDiscussEntity>> getDiscussList(String pageNum, String pageSize) {
        // Both are Strings, so swapped arguments still compile.
        return mMyAPI.getDiscussList( pageNum , pageSize).compose(mResponseCompose.handleResponseNew(new ResponseCompose.Converter<MyDiscussResponse, List<MyDiscussEntity>>() {
            @Override
            public List<MyDiscussEntity> convert(MyDiscussResponse myDiscussResponse) {
                List<MyDiscussEntity> list = myDiscussResponse.getResponse();
                // A null list becomes the immutable Collections.emptyList(), so callers can render
                // an empty page without a null check but must not add to the result.
                return list == null ? Collections.<MyDiscussEntity>emptyList() : list;
            }
        },MyDiscussResponse.class));
    }

    @Override
    public Observable<String> modifyPwd(String oldPwd, String newPwd) {
        // Both passwords are forwarded as plain strings in the order old, new. The result is the
        // message text only, not a new credential or user object.
        return mMyAPI.modifyPwd(oldPwd,newPwd).compose(mResponseCompose.handleResponseNew(new ResponseCompose.Converter<BaseResponse, String>() {
            @Override
            public String convert(BaseResponse baseResponse) {
                return baseResponse.getMessage();
            }
        }, BaseResponse.class));
    }

    @Override
    public Observable<String> sendSuggest(String type, String content, String mail, String other) {
        // The four fields go to the API in the order type, content, mail, other. Because they are
        // all Strings, a reordering at the call site would compile and send the fields under the
        // wrong names.
        return mMyAPI.sendSuggest(type, content, mail, other).compose(mResponseCompose.handleResponseNew(new ResponseCompose.Converter<BaseResponse, String>() {
            @Override
            public String convert(BaseResponse baseResponse) {
                return baseResponse.getMessage();
            }
        }, BaseResponse.class));
    }
}
