/*
 * Contract implemented by the component, exposing a single ForgetPwdPresenter accessor.
 */
package app.di.presenter;

import com.lanrelio.xianclient.module.forgetpwd.ForgetPwdPresenter;

public interface ForgetPwdSubcomponent {

  ForgetPwdPresenter getPresenter();
}
