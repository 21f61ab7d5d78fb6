/*
 * Answers training-record searches from a bundled raw JSON file rather than from TrainRecordAPI.
 * It reads the file through Context resources and RawUtil, parses it with Gson into an array and
 * emits that array as one list.
 */
package com.lanrelio.yly.repository.network.provider.impl.test;

import android.content.Context;

import com.google.gson.Gson;
import com.lanrelio.yly.repository.R;
import com.lanrelio.yly.repository.network.api.TrainRecordAPI;
import com.lanrelio.yly.repository.network.entity.TrainRecordEntity;
import com.lanrelio.yly.repository.network.provider.ITrainRecordRepository;
import com.lanrelio.yly.repository.network.util.RawUtil;
import com.lanrelio.yly.repository.network.util.ResponseCompose;

import java.io.InputStream;
import java.util.List;

import rx.Observable;

public class TestTrainRecordRepository implements ITrainRecordRepository {

    public TrainRecordAPI mTrainRecordAPI;
    public ResponseCompose mResponseCompose;
    public Context mContext;

    public TestTrainRecordRepository(TrainRecordAPI trainRecordAPI, ResponseCompose responseCompose, Context context) {
        mTrainRecordAPI = trainRecordAPI;
        mResponseCompose = responseCompose;
        mContext = context;
    }

    @Override
    public Observable<List<TrainRecordEntity>> getTrainList(String pageIndex, String pageSize, String customerId, String projectRecordId) {
        // All four arguments are ignored, so every search returns the full
        // list. The file is parsed on each call, before the Observable is built.
        return Observable.from(getList()).toList();
    }

    private TrainRecordEntity[] getList() {
        // Each search builds new entity objects, so lists from two searches share no instances.
        InputStream in = mContext.getResources().openRawResource(R.raw.train_record_data);
        String json = RawUtil.inputStreamToString(in);
        // An empty array in the file still yields one empty list from toList.
        return new Gson().fromJson(json, TrainRecordEntity[].class);
    }
}
