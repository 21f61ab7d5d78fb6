/*
 * Loads one page of training records for a customer and project record from the repository and
 * passes it, with the requested offset, to the base list presenter. The offset chooses both the
 * loading indicator shown and the page index sent. The subscription is registered through
 * addSubscription.
 */
package com.lanrelio.xianclient.module.business.file.trainrecord;

import android.support.annotation.NonNull;

import app.base.mvp.BaseListPresenter;
import app.base.mvp.ReLoginView;

import com.lanrelio.xianclient.util.CommonErrorSubscriber;
import com.lanrelio.yly.repository.network.entity.TrainRecordEntity;
import com.lanrelio.yly.repository.network.provider.ITrainRecordRepository;

import java.util.List;

public class TrainRecordPresenter extends BaseListPresenter<ITrainView, TrainRecordEntity> {
    public ITrainRecordRepository mITrainRecordRepository;

    public TrainRecordPresenter(ITrainRecordRepository mITrainRecordRepository) {
        this.mITrainRecordRepository = mITrainRecordRepository;
    }

    public void getTrainList(String page, String size, int offset,String customer_id,String projectRecordId) {
        // Only offsets on a page boundary are requested: if getPageSize() returns 20, offset 25
        // returns here with no request and no indicator.
        if (offset % getPageSize() != 0) {
            return;
        }
        ITrainView view = getView();
        // Offset 0 is a fresh load and shows the full loading view; any later offset shows the
        // load-more state.
        if (offset == 0) {
            view.showLoadingView();
        } else {
            view.showLoadingMore();
        }
        // The page index is offset divided by page size: with a page size of 20, offset 0 gives
        // "0" and offset 40 gives "2".
        String pageIndex = offset / getPageSize() == 0 ? "0" : String.valueOf(offset / getPageSize());

        addSubscription(mITrainRecordRepository.getTrainList(pageIndex, size,customer_id,projectRecordId).subscribe(new CommonErrorSubscriber<List<TrainRecordEntity>>() {
            @NonNull
            @Override
            public ReLoginView getMVPView() {
                return getView();
            }

            @Override
            public void onNext(List<TrainRecordEntity> trainRecordEntities) {
                // Hands the page and the offset captured from this call to the base class's
                // resolveNext.
                resolveNext(trainRecordEntities, offset);
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
            }
        }));
    }
}
