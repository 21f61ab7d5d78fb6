package com.lanrelio.yly.repository.network.provider;

import com.lanrelio.yly.repository.network.entity.MessageEntity;

import java.util.List;

import rx.Observable;

/**
 * 功能描述:私信中心接口
 */

public interface IMessageRepository {
    //获取私信中心
    Observable<List<MessageEntity>> getMessageList(String pageNum, String pageSize);
    //获取私信回复
    Observable<String> getMessageDetail(String id);
}
