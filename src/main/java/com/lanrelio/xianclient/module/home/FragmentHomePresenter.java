/*
 * Presenter for the home screen. It sends two requests, and each calls the view's showLoadingView,
 * subscribes to the matching IHomeRepository call, and passes the subscription to addSubscription
 * from the base list presenter. A successful result goes to getHomeDataSuccess or
 * getHomeHealthyDataSuccess. Errors and completion go to CommonErrorSubscriber, which gets the
 * view from getMVPView. getView() runs before each request, so the view must already be attached.
 */
package com.lanrelio.xianclient.module.home;

import android.support.annotation.NonNull;

import app.base.mvp.BaseListPresenter;
import app.base.mvp.ReLoginView;

import com.lanrelio.xianclient.util.CommonErrorSubscriber;
import com.lanrelio.yly.repository.network.entity.HomeEntity;
import com.lanrelio.yly.repository.network.entity.HomeHealthyEntity;
import com.lanrelio.yly.repository.network.provider.IHomeRepository;

import java.util.List;

public class FragmentHomePresenter extends BaseListPresenter<IFragmentHomeView, HomeEntity> {
    public IHomeRepository mIHomeRepository;

    public FragmentHomePresenter(IHomeRepository iHomeRepository) {
        this.mIHomeRepository = iHomeRepository;
    }

    //首页通知
    public void selectHomeNews(String offset, String size) {
        // offset and size are strings passed to the repository unchanged. FragmentHome sends "0"
        // and "5" both at start-up and on refresh.
        getView().showLoadingView();
        addSubscription(mIHomeRepository.selectHomeNews(offset, size).subscribe(new CommonErrorSubscriber<List<HomeEntity>>() {
            @NonNull
            @Override
            public ReLoginView getMVPView() {
                return getView();
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(List<HomeEntity> entity) {
                // The whole list is handed to the view in one call, and FragmentHome replaces its
                // list with it.
                getView().getHomeDataSuccess(entity);
            }
        }));
    }

    //获取首页康复内容
    public void selectHomeHealthyNews() {
        // Takes no paging arguments. The single HomeHealthyEntity goes to
        // getHomeHealthyDataSuccess, while errors follow the same CommonErrorSubscriber path as
        // selectHomeNews.
        getView().showLoadingView();
        addSubscription(mIHomeRepository.selectHomeHealthyNews().subscribe(new CommonErrorSubscriber<HomeHealthyEntity>() {
            @NonNull
            @Override
            public ReLoginView getMVPView() {
                return getView();
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(HomeHealthyEntity entity) {
                getView().getHomeHealthyDataSuccess(entity);
            }
        }));
    }
}
