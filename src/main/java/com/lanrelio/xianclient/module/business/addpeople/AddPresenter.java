package com.lanrelio.xianclient.module.business.addpeople;

import android.support.annotation.NonNull;

import app.base.mvp.BasePresenter;
import app.base.mvp.ReLoginView;

import com.lanrelio.xianclient.util.CommonErrorSubscriber;
import com.lanrelio.yly.repository.network.provider.IAddPeopleRepository;

import okhttp3.FormBody;
import okhttp3.RequestBody;

/**
 * Presenter for linking a disabled person to the account by ID number. The result goes to the
 * attached IAddPeopleView, and errors go through CommonErrorSubscriber.
 */
public class AddPresenter extends BasePresenter<IAddPeopleView> {
    /**
     * Form field that carries the ID number. The tree names no field for addPersonPid, so the
     * name follows the end point's own "Pid" suffix.
     */
    public static final String FIELD_PID = "pid";

    public IAddPeopleRepository mAddPeopleRepository;

    public AddPresenter(IAddPeopleRepository addPeopleRepository) {
        this.mAddPeopleRepository = addPeopleRepository;
    }

    /**
     * Sends pid as a url-encoded form, the encoding of the other client/m001 requests. The
     * loading view is shown first and hidden again by CommonErrorSubscriber when the stream ends.
     * The server message goes to addSuccess.
     */
    public void addPeople(String pid) {
        getView().showLoadingView();
        RequestBody body = new FormBody.Builder()
                .add(FIELD_PID, pid)
                .build();
        addSubscription(mAddPeopleRepository.addPeople(body).subscribe(new CommonErrorSubscriber<String>() {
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
                getView().addSuccess(s);
            }
        }));
    }
}
