/*
 * Loads message lists and message details from MessageAPI. Each raw Observable is composed with
 * the injected ResponseCompose's handleResponseNew, which is given a converter and the response
 * class. The detail call yields the response's message text, and the list call yields the
 * unwrapped entity list.
 */
package com.lanrelio.yly.repository.network.provider.impl;

import com.lanrelio.yly.repository.network.api.MessageAPI;
import com.lanrelio.yly.repository.network.entity.MessageEntity;
import com.lanrelio.yly.repository.network.provider.IMessageRepository;
import com.lanrelio.yly.repository.network.response.MessageResponse;
import com.lanrelio.yly.repository.network.response.base.BaseResponse;
import com.lanrelio.yly.repository.network.util.ResponseCompose;

import java.util.Collections;
import java.util.List;

import rx.Observable;

public class MessageRepository implements IMessageRepository {

    public MessageAPI mMessageAPI;
    public ResponseCompose mResponseCompose;

    public MessageRepository(MessageAPI messageAPI, ResponseCompose compose){
        mMessageAPI = messageAPI;
        mResponseCompose = compose;
    }

    @Override
    public Observable<String> getMessageDetail(String xxid) {
        // Only getMessage() is kept, so any payload in the detail response is not passed to
        // subscribers. xxid is forwarded unchanged.
        return mMessageAPI.getMessageDetail(xxid).compose(mResponseCompose.handleResponseNew(new ResponseCompose.Converter<BaseResponse, String>() {
            @Override
            public String convert(BaseResponse baseResponse) {
                return baseResponse.getMessage();
            }
        },BaseResponse.class));
    }

    @Override
    public Observable<List<MessageEntity>> getMessageList(String pageNum, String pageSize) {
        // Arguments reach the API in the order received, pageNum first, then pageSize.
        return mMessageAPI.getMessageList(pageNum ,pageSize).compose(mResponseCompose.handleResponseNew(new ResponseCompose.Converter<MessageResponse, List<MessageEntity>>() {
            @Override
            public List<MessageEntity> convert(MessageResponse messageResponse) {
                List<MessageEntity> list = messageResponse.getResponse();
                // A null list is replaced by the immutable Collections.emptyList(). With pageNum
                // "3" and no data returned, for example, subscribers see an empty list rather than
                // null, but adding to that list throws.
                return list == null ? Collections.<MessageEntity>emptyList() : list;
            }
        },MessageResponse.class));
    }
}
