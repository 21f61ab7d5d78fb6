/*
 * A Dagger factory for LoginPresenter. Each get() constructs a new presenter from the repository
 * provider's current value, then runs the members injector on it, so field and method injection
 * happen after construction. create only wraps the constructor.
 */
package com.lanrelio.xianclient.module.login;

import com.lanrelio.yly.repository.network.provider.ILoginRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  public final MembersInjector<LoginPresenter> loginPresenterMembersInjector;

  public final Provider<ILoginRepository> loginRepositoryProvider;

  public LoginPresenter_Factory(
      MembersInjector<LoginPresenter> loginPresenterMembersInjector,
      Provider<ILoginRepository> loginRepositoryProvider) {
    this.loginPresenterMembersInjector = loginPresenterMembersInjector;
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public LoginPresenter get() {
    // No instance is cached, so every call yields a separate presenter.
    return MembersInjectors.injectMembers(
        loginPresenterMembersInjector, new LoginPresenter(loginRepositoryProvider.get()));
  }

  public static Factory<LoginPresenter> create(
      MembersInjector<LoginPresenter> loginPresenterMembersInjector,
      Provider<ILoginRepository> loginRepositoryProvider) {
    return new LoginPresenter_Factory(loginPresenterMembersInjector, loginRepositoryProvider);
  }
}
