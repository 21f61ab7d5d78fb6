/*
 * Presenter for a list of disabled people: getDisableList loads the list, and deletePeople removes
 * one entry by id through the injected repository. Each call shows the view's loading state,
 * subscribes to the repository's observable and registers the subscription with addSubscription.
 * Results go to showDatas or Success. Errors go to CommonErrorSubscriber, which gets the view from
 * getMVPView.
 */
package com.lanrelio.xianclient.module.business;

import android.support.annotation.NonNull;

import app.base.mvp.BaseListPresenter;
import app.base.mvp.ReLoginView;

import com.lanrelio.xianclient.util.CommonErrorSubscriber;
import com.lanrelio.yly.repository.network.entity.DisabledPeopleEntity;
import com.lanrelio.yly.repository.network.provider.IDisableRepository;

import java.util.List;

public class BusinessPresenter extends BaseListPresenter<IBusinessView, DisabledPeopleEntity>{

    public IDisableRepository mIDisableRepository;

    public BusinessPresenter(IDisableRepository mIDisableRepository) {
        this.mIDisableRepository = mIDisableRepository;
    }

    public void getDisableList() {
        getView().showLoadingView();
        addSubscription(
                mIDisableRepository.getDisableList()
                        .subscribe(new CommonErrorSubscriber<List<DisabledPeopleEntity>>() {
                            // The view is looked up each time the subscriber asks for it, rather
                            // than captured when the request starts.
                            @NonNull @Override public ReLoginView getMVPView() {
                                return getView();
                            }

                            @Override public void onError(Throwable e) {
                                super.onError(e);
                            }

                            @Override
                            public void onNext(List<DisabledPeopleEntity> disabledPeopleEntities) {
                                getView().showDatas(disabledPeopleEntities);
                            }
                        }));
    }

    /**
     * The id is passed to the repository as given; the String the repository emits on success is
     * handed to the view's Success.
     */
    public void deletePeople(String id) {
        getView().showLoadingView();
        addSubscription(
                mIDisableRepository.deletePeople(id).subscribe(new CommonErrorSubscriber<String>() {
                    @NonNull @Override public ReLoginView getMVPView() {
                        return getView();
                    }

                    @Override public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override public void onNext(String o) {
                        getView().Success(o);
                    }
                }));
    }
}
