package com.lanrelio.xianclient.module.home;

import app.base.mvp.PagedListView;

import com.lanrelio.yly.repository.network.entity.HomeEntity;
import com.lanrelio.yly.repository.network.entity.HomeHealthyEntity;

import java.util.List;

/**
 * 描    述: 首页接口
 */

public interface IFragmentHomeView extends PagedListView<HomeEntity> {

  /**
   * 获取首页数据成功
   */
  void getHomeDataSuccess(List<HomeEntity> result);
  /**
   * 获取健康天地数据成功
   */
  void getHomeHealthyDataSuccess(HomeHealthyEntity result);
}
