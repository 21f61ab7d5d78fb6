/*
 * Contract the component implements, exposing one accessor for BusinessPresenter instances.
 */
package app.di.presenter;

import com.lanrelio.xianclient.module.business.BusinessPresenter;

public interface BusinessSubcomponent {

  BusinessPresenter getPresenter();
}
