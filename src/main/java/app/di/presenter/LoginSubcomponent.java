package app.di.presenter;

import com.lanrelio.xianclient.module.login.LoginPresenter;

/**
 * Contract the component implements, exposing one accessor for LoginPresenter instances.
 */
public interface LoginSubcomponent {

  LoginPresenter getPresenter();
}
