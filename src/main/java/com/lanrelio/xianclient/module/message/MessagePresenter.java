/*
 * Loads message pages and single message details from IMessageRepository and reports the results
 * to an IMessageView. getMessageList maps an item offset to a page number, shows the matching
 * loading indicator, and passes each received page with its offset to resolveNext from
 * BaseListPresenter. getMessageDetail shows loading and forwards the detail string to
 * getMessageDetailSuccess. Both subscriptions go through addSubscription and
 * CommonErrorSubscriber, which gets the view from getMVPView for error and re-login handling.
 */
package com.lanrelio.xianclient.module.message;

import android.support.annotation.NonNull;

import app.base.mvp.BaseListPresenter;
import app.base.mvp.ReLoginView;

import com.lanrelio.xianclient.util.CommonErrorSubscriber;
import com.lanrelio.yly.repository.network.entity.MessageEntity;
import com.lanrelio.yly.repository.network.provider.IMessageRepository;

import java.util.List;

public class MessagePresenter extends BaseListPresenter<IMessageView, MessageEntity> {
    public IMessageRepository mIMessageRepository;

    public MessagePresenter(IMessageRepository iMessageRepository) {
        mIMessageRepository = iMessageRepository;
    }


    public void getMessageList(String isJpush, String pageSize, final int offset) {
        // Only offsets on a page boundary are requested. With a page size of 20, offset 35 is
        // ignored, before the loading view is shown, and offset 40 asks for page "2".
        if (offset % getPageSize() != 0)
            return;
        getView().showLoadingView();
        final IMessageView view = getView();

        // Offset 0 means a fresh first page, so the full loading view is used. Any other offset
        // shows the load-more footer.
        if (offset == 0) {
            view.showLoadingView();
        } else {
            view.showLoadingMore();
        }
        // Page numbers start at 0: offset 0 gives "0", and offset 20 with a page size of 20 gives
        // "1".
        String pageNo = offset / getPageSize() == 0 ? "0" : String.valueOf(offset / getPageSize());
        addSubscription(mIMessageRepository.getMessageList(pageNo, pageSize)
                .subscribe(new CommonErrorSubscriber<List<MessageEntity>>() {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }

                    @Override
                    @NonNull
                    public ReLoginView getMVPView() {
                        return getView();
                    }

                    @Override
                    public void onNext(List<MessageEntity> datas) {
                        // The captured offset travels with the page, so resolveNext gets the
                        // offset this request was made for.
                        resolveNext(datas, offset);
                    }
                }));
    }

    public void getMessageDetail(String id) {
        getView().showLoadingView();
        addSubscription(mIMessageRepository.getMessageDetail(id)
                .subscribe(new CommonErrorSubscriber<String>() {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);

                    }

                    @Override
                    @NonNull
                    public ReLoginView getMVPView() {
                        return getView();
                    }

                    @Override
                    public void onNext(String data) {
                        getView().getMessageDetailSuccess(data);
                    }
                }));
    }
}
