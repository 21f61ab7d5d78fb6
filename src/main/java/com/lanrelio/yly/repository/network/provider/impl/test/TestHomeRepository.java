/*
 * Serves home data from two bundled raw JSON resources through the injected Context, with no call
 * to HomeAPI. The news resource is parsed as an array and emitted as one list. The healthy-news
 * resource is parsed as a single object and emitted as it is. Both reads run when the method is
 * called, before any subscription, and each call reopens and reparses its resource.
 */
package com.lanrelio.yly.repository.network.provider.impl.test;

import android.content.Context;

import com.google.gson.Gson;
import com.lanrelio.yly.repository.R;
import com.lanrelio.yly.repository.network.api.HomeAPI;
import com.lanrelio.yly.repository.network.entity.HomeEntity;
import com.lanrelio.yly.repository.network.entity.HomeHealthyEntity;
import com.lanrelio.yly.repository.network.provider.IHomeRepository;
import com.lanrelio.yly.repository.network.util.RawUtil;
import com.lanrelio.yly.repository.network.util.ResponseCompose;

import java.util.List;

import rx.Observable;

public class TestHomeRepository implements IHomeRepository {

    public HomeAPI mhomeAPI;
    public ResponseCompose mResponseCompose;

    public Context mContext;


    public TestHomeRepository(HomeAPI mhomeAPI, ResponseCompose mResponseCompose, Context mContext) {
        this.mhomeAPI = mhomeAPI;
        this.mResponseCompose = mResponseCompose;
        this.mContext = mContext;
    }

    @Override
    public Observable<HomeHealthyEntity> selectHomeHealthyNews() {
        // Observable.just emits whatever Gson returned as one item, then completes.
        return Observable.just(selectHomeHealthyNewsList());

    }

    @Override
    public Observable<List<HomeEntity>> selectHomeNews(String pageNum, String pageSize) {
        // pageNum and pageSize are ignored, so every page returns the same full list.
        return Observable.from(selectHomeNewsList()).toList();
    }

    private HomeEntity[] selectHomeNewsList() {
        String json = RawUtil.inputStreamToString(mContext.getResources()
                .openRawResource(R.raw.select_home_data));
        Gson gson = new Gson();
        return gson.fromJson(json, HomeEntity[].class);
    }

    private HomeHealthyEntity selectHomeHealthyNewsList() {
        String json = RawUtil.inputStreamToString(mContext.getResources()
                .openRawResource(R.raw.select_home_healthy_data));
        Gson gson = new Gson();
        // Parsed as one object, so this resource must hold a JSON object, not an array.
        return gson.fromJson(json, HomeHealthyEntity.class);
    }
}
