/*
 * Serves message data from a bundled raw JSON resource and does not use MessageAPI. The list call
 * reads the whole file through Context resources and RawUtil and parses it with Gson each time it
 * is called. The detail call emits one fixed string for any id.
 */
package com.lanrelio.yly.repository.network.provider.impl.test;

import android.content.Context;

import com.google.gson.Gson;
import com.lanrelio.yly.repository.R;
import com.lanrelio.yly.repository.network.api.MessageAPI;
import com.lanrelio.yly.repository.network.entity.MessageEntity;
import com.lanrelio.yly.repository.network.provider.IMessageRepository;
import com.lanrelio.yly.repository.network.util.RawUtil;
import com.lanrelio.yly.repository.network.util.ResponseCompose;

import java.io.InputStream;
import java.util.List;

import rx.Observable;

public class TestMessageRepository implements IMessageRepository {

    public MessageAPI mMessageAPI;
    public ResponseCompose mResponseCompose;
    public Context mContext;

    public TestMessageRepository(MessageAPI messageAPI, ResponseCompose responseCompose, Context context) {
        mMessageAPI = messageAPI;
        mResponseCompose = responseCompose;
        mContext = context;
    }

    @Override
    public Observable<List<MessageEntity>> getMessageList(String pageNum,String pageSize) {
        // pageNum and pageSize are ignored, so every page returns the whole file. getList() runs when
        // this method is called, not on subscribe, so a malformed file throws to the caller.
        return Observable.from(getList()).toList();
    }

    @Override
    public Observable<String> getMessageDetail(String messageId) {
        // messageId is not used, so every detail request gets the same reply.
        return Observable.just("成功");
    }

    private MessageEntity[] getList() {
        // A fresh stream is opened and parsed on each call, and no result is cached between calls.
        InputStream in = mContext.getResources().openRawResource(R.raw.message_data);
        String json = RawUtil.inputStreamToString(in);
        // An empty JSON array still reaches subscribers as one empty list, because toList emits
        // once on completion.
        return new Gson().fromJson(json, MessageEntity[].class);
    }
}
