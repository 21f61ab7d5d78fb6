package com.lanrelio.xianclient.module.business.addpeople;

import app.base.mvp.ReLoginView;

/**
 * Callbacks for AddPresenter. It extends ReLoginView so CommonErrorSubscriber can receive it from
 * getMVPView.
 */
public interface IAddPeopleView extends ReLoginView {
    /**
     * Called when the server accepts the ID number. message is the server's reply text.
     */
    void addSuccess(String message);
}
