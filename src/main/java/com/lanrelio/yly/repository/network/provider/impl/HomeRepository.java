/*
 * Fetches home-screen data from HomeAPI and turns each raw Observable into an Observable of
 * entities. Both methods call the API, then compose the result with the injected ResponseCompose's
 * handleResponseNew. That call receives a converter plus the response class, and the converter
 * pulls getResponse() out of the wrapper.
 */
package com.lanrelio.yly.repository.network.provider.impl;

import com.lanrelio.yly.repository.network.api.HomeAPI;
import com.lanrelio.yly.repository.network.entity.HomeEntity;
import com.lanrelio.yly.repository.network.entity.HomeHealthyEntity;
import com.lanrelio.yly.repository.network.provider.IHomeRepository;
import com.lanrelio.yly.repository.network.response.HomeHealthyResponse;
import com.lanrelio.yly.repository.network.response.HomeResponse;
import com.lanrelio.yly.repository.network.util.ResponseCompose;

import java.util.Collections;
import java.util.List;

import rx.Observable;

public class HomeRepository implements IHomeRepository{

    public HomeAPI mHomeApi;
    public ResponseCompose mResponseCompose;

    public HomeRepository(HomeAPI homeApi, ResponseCompose compose){
        mHomeApi = homeApi;
        mResponseCompose = compose;
    }

    @Override
    public Observable<HomeHealthyEntity> selectHomeHealthyNews() {
        return mHomeApi.selectHomeHealthyNews().compose(mResponseCompose.handleResponseNew(new ResponseCompose.Converter<HomeHealthyResponse, HomeHealthyEntity>() {
            @Override
            public HomeHealthyEntity convert(HomeHealthyResponse homeHealthyResponse) {
                // The payload is returned as is, so a missing payload reaches subscribers as null,
                // unlike selectHomeNews below, which substitutes an empty list.
                return homeHealthyResponse.getResponse();
            }
        },HomeHealthyResponse.class));
    }

    @Override
    public Observable<List<HomeEntity>> selectHomeNews(String pageNum, String pageSize) {
        return mHomeApi.selectHomeNews(pageNum, pageSize).compose(mResponseCompose.handleResponseNew(new ResponseCompose.Converter<HomeResponse, List<HomeEntity>>() {
            @Override
            public List<HomeEntity> convert(HomeResponse homeResponse) {
                List<HomeEntity> response = homeResponse.getResponse();
                // A null list becomes Collections.emptyList(), so subscribers can iterate without
                // a null check. That list is immutable, so calling add() on it throws
                // UnsupportedOperationException.
                return response == null ? Collections.<HomeEntity>emptyList() : response;
            }
        },HomeResponse.class));
    }

}
