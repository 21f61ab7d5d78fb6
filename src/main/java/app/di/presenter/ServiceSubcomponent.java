/*
 * Declares a single accessor that returns a ServicePresenter.
 */
package app.di.presenter;

import com.lanrelio.xianclient.module.business.service.ServicePresenter;

public interface ServiceSubcomponent {

    ServicePresenter getPresenter();
}
