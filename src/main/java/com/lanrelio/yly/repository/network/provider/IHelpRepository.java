package com.lanrelio.yly.repository.network.provider;

import com.lanrelio.yly.repository.network.entity.HelpEntity;

import java.util.List;

import rx.Observable;

/**
 * 功能描述:帮助中心数据仓储层接口
 */

public interface IHelpRepository {
    //获取帮助中心
    Observable<List<HelpEntity>> getHelpList(String pageNum, String pageSize);
}
