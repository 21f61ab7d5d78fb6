/*
 * Fetches a page of training records from TrainRecordAPI and turns each response into a list of
 * TrainRecordEntity. The API observable is passed through the transformer returned by
 * ResponseCompose.handleResponseNew, which receives both the converter below and the
 * TrainRecordResponse class; how errors and response codes are treated is decided there, not here.
 */
package com.lanrelio.yly.repository.network.provider.impl;

import com.lanrelio.yly.repository.network.api.TrainRecordAPI;
import com.lanrelio.yly.repository.network.entity.TrainRecordEntity;
import com.lanrelio.yly.repository.network.provider.ITrainRecordRepository;
import com.lanrelio.yly.repository.network.response.TrainRecordResponse;
import com.lanrelio.yly.repository.network.util.ResponseCompose;

import java.util.Collections;
import java.util.List;

import rx.Observable;

public class TrainRecordRepository implements ITrainRecordRepository {

    public TrainRecordAPI mTrainRecordAPI;
    public ResponseCompose mResponseCompose;

    public TrainRecordRepository(TrainRecordAPI trainRecordAPI, ResponseCompose responseCompose) {
        mTrainRecordAPI = trainRecordAPI;
        mResponseCompose = responseCompose;
    }

    @Override
    public Observable<List<TrainRecordEntity>> getTrainList(String pageIndex, String pageSize, String customerId, String projectRecordId) {
        // The four arguments go to the API in the same order and unchanged. Their formats are
        // whatever TrainRecordAPI expects.
        return mTrainRecordAPI.getTrainList(pageIndex, pageSize, customerId, projectRecordId)
                .compose(mResponseCompose.handleResponseNew(new ResponseCompose.Converter<TrainRecordResponse, List<TrainRecordEntity>>() {
                    @Override
                    public List<TrainRecordEntity> convert(TrainRecordResponse response) {
                        List<TrainRecordEntity> listEntity = response.getResponse();
                        // A null payload becomes Collections.emptyList(), so the converter never
                        // returns null. That list is immutable, and adding to it throws
                        // UnsupportedOperationException. A non-null list is passed on as the same
                        // instance.
                        return listEntity == null ? Collections.emptyList() : listEntity;
                    }
                }, TrainRecordResponse.class));
    }
}
