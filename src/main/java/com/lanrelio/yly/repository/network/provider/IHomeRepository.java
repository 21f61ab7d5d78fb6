/*
 * Declares two home reads: a paged list of HomeEntity fetched by pageNum and pageSize, and one
 * HomeHealthyEntity fetched with no arguments.
 */
package com.lanrelio.yly.repository.network.provider;

import com.lanrelio.yly.repository.network.entity.HomeEntity;
import com.lanrelio.yly.repository.network.entity.HomeHealthyEntity;

import java.util.List;

import rx.Observable;

public interface IHomeRepository {
    Observable<List<HomeEntity>> selectHomeNews(String pageNum, String pageSize);
    Observable<HomeHealthyEntity> selectHomeHealthyNews();
}
