/*
 * Presenter for the project screen. Each of its three calls shows the loading view, subscribes to
 * an IProjectRepository observable with a CommonErrorSubscriber that gets the view through
 * getMVPView, and registers the subscription with addSubscription. List pages go to
 * BaseListPresenter.resolveNext along with their offset, while record and apply results go
 * straight to the view.
 */
package com.lanrelio.xianclient.module.business.project;

import android.support.annotation.NonNull;

import app.base.mvp.BaseListPresenter;
import app.base.mvp.ReLoginView;

import com.lanrelio.xianclient.util.CommonErrorSubscriber;
import com.lanrelio.yly.repository.network.entity.ProjectEntity;
import com.lanrelio.yly.repository.network.entity.ProjectRecordEntity;
import com.lanrelio.yly.repository.network.provider.IProjectRepository;

import java.util.List;

import okhttp3.RequestBody;

public class ProjectPresenter extends BaseListPresenter<IProjectView, ProjectEntity> {

    public IProjectRepository mIProjectRepository;

    public ProjectPresenter(IProjectRepository iProjectRepository) {
        mIProjectRepository = iProjectRepository;
    }

    /**
     * offset must be a multiple of getPageSize(). Any other offset sends no request and shows no
     * loading view.
     */
    public void getProjectList(String status, String recent, String customerId, final int offset) {
        if (offset % getPageSize() != 0) {
            return;
        }
        getView().showLoadingView();
        final IProjectView view = getView();
        // Offset 0 is a first page and gets the full loading view; any later page gets the
        // load-more indicator.
        if (offset == 0) {
            view.showLoadingView();
        } else {
            view.showLoadingMore();
        }
        // Zero-based page index: with a page size of 20, offset 0 gives "0" and offset 40 gives
        // "2".
        String pager;
        if (offset / getPageSize() == 0) {
            pager = "0";
        } else {
            pager = String.valueOf(offset / getPageSize());
        }
        // Only pager, recent and customerId reach the repository; status is not sent.
        addSubscription(
                mIProjectRepository.getProjectList(pager, recent, customerId)
                        .subscribe(new CommonErrorSubscriber<List<ProjectEntity>>() {
                            @NonNull
                            @Override
                            public ReLoginView getMVPView() {
                                return getView();
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Error handling is left entirely to CommonErrorSubscriber.
                                super.onError(e);

                            }

                            @Override
                            public void onNext(List<ProjectEntity> datas) {
                                // The page and its original offset go to
                                // BaseListPresenter.resolveNext.
                                resolveNext(datas, offset);

                            }
                        })
        );
    }

    /**
     * Fetches the project records; unlike the list call, this passes status through, and the
     * results go straight to showProjectRecord.
     */
    public void projectRecord(String status, String recent, String customerId) {
        getView().showLoadingView();
        addSubscription(
                mIProjectRepository.projectRecord(status, recent, customerId)
                        .subscribe(new CommonErrorSubscriber<List<ProjectRecordEntity>>() {
                            @NonNull
                            @Override
                            public ReLoginView getMVPView() {
                                return getView();
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);

                            }

                            @Override
                            public void onNext(List<ProjectRecordEntity> datas) {
                                getView().showProjectRecord(datas);
                            }
                        })
        );
    }

    /**
     * Sends the given body as an application, and the string the repository emits is passed to
     * applySuccess.
     */
    public void applyProject(RequestBody body) {
        getView().showLoadingView();
        addSubscription(
                mIProjectRepository.applyProject(body)
                        .subscribe(new CommonErrorSubscriber<String>() {
                            @Override
                            @NonNull
                            public ReLoginView getMVPView() {
                                return getView();
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                            }

                            @Override
                            public void onNext(String s) {
                                getView().applySuccess(s);
                            }
                        })
        );
    }

}
