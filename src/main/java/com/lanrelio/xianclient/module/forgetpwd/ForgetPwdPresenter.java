/*
 * Runs a three-step password-reset flow for an IForgetPwdView: request a code, check it, then set
 * a new password. Each step calls the view's showLoadingView, subscribes to the matching
 * IForgetPwdRepository call, and hands the subscription to the base presenter through
 * addSubscription. A successful result goes to one view callback per step: getCode,
 * checkYzmSuccess or forgetPwd. Errors and completion go to CommonErrorSubscriber, which gets the
 * view through getMVPView. Every method calls getView() before the request starts, so a view is
 * expected to be attached first.
 */
package com.lanrelio.xianclient.module.forgetpwd;

import android.support.annotation.NonNull;

import app.base.mvp.BasePresenter;
import app.base.mvp.ReLoginView;

import com.lanrelio.xianclient.util.CommonErrorSubscriber;
import com.lanrelio.xianclient.util.MD5;
import com.lanrelio.yly.repository.network.entity.ForgetPwdCodeEntity;
import com.lanrelio.yly.repository.network.provider.IForgetPwdRepository;

public class ForgetPwdPresenter extends BasePresenter<IForgetPwdView> {
    /**
     * Set once by the constructor, which the Dagger factory calls with the provided repository.
     */
    public IForgetPwdRepository forgetPwdRepository;

    public ForgetPwdPresenter(IForgetPwdRepository forgetPwdRepository){
        this.forgetPwdRepository = forgetPwdRepository;
    }
    /**
     * phone and type are passed to the repository unchanged, and the returned ForgetPwdCodeEntity
     * goes to the view's getCode.
     */
    public void getYzm(String phone,String type){
        getView().showLoadingView();
        addSubscription(forgetPwdRepository.getYzm(phone,type).subscribe(new CommonErrorSubscriber<ForgetPwdCodeEntity>() {
            // getView() runs each time the base subscriber asks, so it returns the view attached
            // at that moment rather than one captured when the request started.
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
            public void onNext(ForgetPwdCodeEntity forgetPwdEntity) {
                getView().getCode(forgetPwdEntity);
            }
        }));
    }
    /**
     * code and msgId are passed to the repository in that order. A successful result string goes
     * to checkYzmSuccess.
     */
    public void yzmCheck(String code,String msgId){
        getView().showLoadingView();
        addSubscription(forgetPwdRepository.yzmCheck(code,msgId).subscribe(new CommonErrorSubscriber<String>(){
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
            public void onNext(String s) {
                getView().checkYzmSuccess(s);
            }
        }));
    }
    /**
     * The plain newPassword never reaches the repository. MD5.encryptPassword(newPassword) is
     * passed first and phone second, and the result string goes to the view's forgetPwd.
     */
    public void changePwd(String newPassword,String phone){
        getView().showLoadingView();
        addSubscription(forgetPwdRepository.changePwd(MD5.encryptPassword(newPassword),phone).subscribe(new CommonErrorSubscriber<String>() {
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
            public void onNext(String s) {
                getView().forgetPwd(s);
            }
        }));
    }
}
