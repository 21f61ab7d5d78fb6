/*
 * View contract for a paged MessageEntity list plus a callback for a loaded message detail.
 */
package com.lanrelio.xianclient.module.message;

import app.base.mvp.PagedListView;

import com.lanrelio.yly.repository.network.entity.MessageEntity;

public interface IMessageView extends PagedListView<MessageEntity> {
    void getMessageDetailSuccess(String data);

}
