package com.lanrelio.xianclient.module.login;

import android.support.annotation.NonNull;

import app.base.mvp.BasePresenter;
import app.base.mvp.ReLoginView;

import com.lanrelio.xianclient.util.CommonErrorSubscriber;
import com.lanrelio.xianclient.util.MD5;
import com.lanrelio.yly.repository.network.entity.RegisterYzmEntity;
import com.lanrelio.yly.repository.network.entity.UserInfoEntity;
import com.lanrelio.yly.repository.network.provider.ILoginRepository;

import rx.Subscriber;

/**
 * Presenter shared by the login, SMS-login and two register screens: password and SMS-code login,
 * sending and checking SMS codes, creating the account, and telling the server the push alias.
 * Passwords go to the repository as MD5.encryptPassword gives them, like the forgot-password and
 * change-password screens send theirs. Results go to the attached ILoginView; errors go through
 * CommonErrorSubscriber.
 */
public class LoginPresenter extends BasePresenter<ILoginView> {
    public ILoginRepository mILoginRepository;

    public LoginPresenter(ILoginRepository iLoginRepository) {
        this.mILoginRepository = iLoginRepository;
    }

    /**
     * Logs in with phone and password. loginSuccess gets the phone (the screen keeps it for the
     * next start), an empty password, so that none is kept on the device, as the code login
     * keeps none, and the user the server returned, which the repository has already saved.
     */
    public void login(final String phone, final String pwd) {
        getView().showLoadingView();
        addSubscription(mILoginRepository.login(phone, MD5.encryptPassword(pwd))
                .subscribe(new CommonErrorSubscriber<UserInfoEntity>() {
                    @NonNull
                    @Override
                    public ReLoginView getMVPView() {
                        return getView();
                    }

                    @Override
                    public void onNext(UserInfoEntity userInfoEntity) {
                        getView().loginSuccess(phone, "", userInfoEntity);
                    }
                }));
    }

    /**
     * Logs in with phone and SMS code; messageLoginSuccess gets the phone and the user.
     */
    public void messageLogin(final String phone, String code) {
        getView().showLoadingView();
        addSubscription(mILoginRepository.messageLogin(phone, code)
                .subscribe(new CommonErrorSubscriber<UserInfoEntity>() {
                    @NonNull
                    @Override
                    public ReLoginView getMVPView() {
                        return getView();
                    }

                    @Override
                    public void onNext(UserInfoEntity userInfoEntity) {
                        getView().messageLoginSuccess(phone, userInfoEntity);
                    }
                }));
    }

    /**
     * Sends a register code (type 1). The entity's msg_id is needed later by yzmCheck.
     */
    public void getYzm(String phone) {
        getView().showLoadingView();
        addSubscription(mILoginRepository.getYzm(phone).subscribe(newYzmSubscriber()));
    }

    /**
     * Sends an SMS-login code (type 2).
     */
    public void getNewYzm(String phone) {
        getView().showLoadingView();
        addSubscription(mILoginRepository.getNewYzm(phone).subscribe(newYzmSubscriber()));
    }

    private Subscriber<RegisterYzmEntity> newYzmSubscriber() {
        return new CommonErrorSubscriber<RegisterYzmEntity>() {
            @NonNull
            @Override
            public ReLoginView getMVPView() {
                return getView();
            }

            @Override
            public void onNext(RegisterYzmEntity registerYzmEntity) {
                getView().getYzmSuccess(registerYzmEntity);
            }
        };
    }

    /**
     * Checks a code against the msg_id it was sent under; the server's message goes to
     * checkYzmSuccess.
     */
    public void yzmCheck(String code, String msgId) {
        getView().showLoadingView();
        addSubscription(mILoginRepository.yzmCheck(code, msgId).subscribe(newCheckSubscriber()));
    }

    private Subscriber<String> newCheckSubscriber() {
        return new CommonErrorSubscriber<String>() {
            @NonNull
            @Override
            public ReLoginView getMVPView() {
                return getView();
            }

            @Override
            public void onNext(String s) {
                getView().checkYzmSuccess(s);
            }
        };
    }

    /**
     * Creates the account. The repository passes its arguments to the API by position, as
     * password, phoneNo, name, gender, age; the password is hashed first. Success arrives as
     * checkYzmSuccess with the server's message.
     */
    public void userRegister(String pwd, String phone, String name, String sex, String birth) {
        getView().showLoadingView();
        addSubscription(mILoginRepository.userRegister(MD5.encryptPassword(pwd), phone, name, sex, birth)
                .subscribe(newCheckSubscriber()));
    }

    /**
     * Tells the server to bind the logged-in user (taken from the request headers) to the push
     * alias. The screens call this and then finish at once, so the request is not added to the
     * subscriptions that detaching cancels: it runs to its end, and its result (or error) reaches
     * the screen only while the screen is still attached.
     */
    public void addAliasToJPush() {
        if (getView() != null) {
            getView().showLoadingView();
        }
        mILoginRepository.addAliasToJPush().subscribe(new Subscriber<String>() {
            @Override
            public void onCompleted() {
                ILoginView view = getView();
                if (view != null) {
                    view.hideLoadingView();
                }
            }

            @Override
            public void onError(Throwable e) {
                // Nothing for the user to do about a failed alias binding; the push simply does
                // not reach this device until the next login.
                ILoginView view = getView();
                if (view != null) {
                    view.hideLoadingView();
                }
            }

            @Override
            public void onNext(String s) {
                ILoginView view = getView();
                if (view != null) {
                    view.showaddAliasToJPush(s);
                }
            }
        });
    }
}
