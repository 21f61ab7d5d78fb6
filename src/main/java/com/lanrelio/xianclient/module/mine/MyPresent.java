/*
 * Presenter shared by the profile screens. It requests pages of the user's discussions, password
 * changes and suggestions from IMyRepository, and reports the results to the attached IMyView.
 * Every request shows the loading view first and keeps its subscription through addSubscription.
 * Errors go through CommonErrorSubscriber, which is given the view as a ReLoginView.
 */
package com.lanrelio.xianclient.module.mine;

import android.support.annotation.NonNull;

import app.base.mvp.BaseListPresenter;
import app.base.mvp.ReLoginView;

import com.lanrelio.xianclient.util.CommonErrorSubscriber;
import com.lanrelio.xianclient.util.MD5;
import com.lanrelio.yly.repository.network.entity.MyDiscussEntity;
import com.lanrelio.yly.repository.network.provider.IMyRepository;

import java.util.List;

public class MyPresent extends BaseListPresenter<IMyView, MyDiscussEntity> {
    public IMyRepository mIMyRepository;

    public MyPresent(IMyRepository mIMyRepository) {
        this.mIMyRepository = mIMyRepository;
    }

    public void getDiscussList(String type, String size, int offset) {
        // An offset that is not a multiple of the page size means the last page came back short,
        // so no request is made; with a page size of 20, offset 45 stops here while offset 40
        // continues.
        if (offset % getPageSize() != 0) {
            //checkup if we've reach to end
            return;
        }
        getView().showLoadingView();
        //start setting page status ui
        //load next page
        if (offset == 0) {
            getView().showLoadingView();
        } else {
            getView().showLoadingMore();
        }
        // The page index is offset divided by page size, sent as a string: offset 0 gives "0", and
        // offset 40 with a page size of 20 gives "2".
        String current = offset / getPageSize() == 0 ? "0" : String.valueOf(offset / getPageSize());
        this.addSubscription(this.mIMyRepository.getDiscussList(current, size).subscribe((new CommonErrorSubscriber<List<MyDiscussEntity>>() {
            @Override
            public void onError(Throwable exception) {
                super.onError(exception);
            }

            @Override
            public void onNext(List<MyDiscussEntity> next) {
                // Hands the page and its request offset to the base presenter's resolveNext.
                MyPresent.this.resolveNext(next, offset);
            }

            @Override
            @NonNull
            public ReLoginView getMVPView() {
                return MyPresent.this.getView();
            }
        })));
    }

    public void modifyPwd(String oldPwd, String newpwd) {
        getView().showLoadingView();
        // Both passwords pass through MD5.encryptPassword before they reach the repository; the
        // server reply goes to Success.
        this.addSubscription(this.mIMyRepository.modifyPwd(MD5.encryptPassword(oldPwd), MD5.encryptPassword(newpwd)).subscribe((new CommonErrorSubscriber<String>() {
            @Override
            public void onError(Throwable exception) {
                super.onError(exception);
            }

            @Override
            public void onNext(String next) {
                MyPresent.this.getView().Success(next);
            }

            @Override
            @NonNull
            public ReLoginView getMVPView() {
                return MyPresent.this.getView();
            }
        })));
    }

    public void sendSuggest(String type, String content, String mail, String qq) {
        getView().showLoadingView();
        this.addSubscription(this.mIMyRepository.sendSuggest(type, content, mail, qq).subscribe((new CommonErrorSubscriber<String>() {
            @Override
            public void onError(Throwable exception) {
                super.onError(exception);
            }

            @Override
            public void onNext(String next) {
                MyPresent.this.getView().Success(next);
            }

            @Override
            @NonNull
            public ReLoginView getMVPView() {
                return MyPresent.this.getView();
            }
        })));

    }
}
