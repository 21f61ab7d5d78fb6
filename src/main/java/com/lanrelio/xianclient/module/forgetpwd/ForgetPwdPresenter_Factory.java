/*
 * Dagger factory for ForgetPwdPresenter. get() takes a repository from the provider, builds the
 * presenter with it through the constructor, then runs the members injector on the new instance.
 * create() is a static shortcut to the constructor. Each get() call builds a new presenter, and
 * nothing is cached here, so any scoping has to come from the component that uses this factory.
 */
package com.lanrelio.xianclient.module.forgetpwd;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import com.lanrelio.yly.repository.network.provider.IForgetPwdRepository;

import javax.inject.Provider;

public final class ForgetPwdPresenter_Factory implements Factory<ForgetPwdPresenter> {
  public final MembersInjector<ForgetPwdPresenter> forgetPwdPresenterMembersInjector;

  public final Provider<IForgetPwdRepository> iForgetPwdRepositoryProvider;

  public ForgetPwdPresenter_Factory(
      MembersInjector<ForgetPwdPresenter> forgetPwdPresenterMembersInjector,
      Provider<IForgetPwdRepository> iForgetPwdRepositoryProvider) {
    this.forgetPwdPresenterMembersInjector = forgetPwdPresenterMembersInjector;
    this.iForgetPwdRepositoryProvider = iForgetPwdRepositoryProvider;
  }

  @Override
  public ForgetPwdPresenter get() {
    // injectMembers returns the same instance after injecting it, so the presenter the caller gets
    // already has its constructor argument and its injected members.
    return MembersInjectors.injectMembers(
        forgetPwdPresenterMembersInjector,
        new ForgetPwdPresenter(iForgetPwdRepositoryProvider.get()));
  }

  public static Factory<ForgetPwdPresenter> create(
      MembersInjector<ForgetPwdPresenter> forgetPwdPresenterMembersInjector,
      Provider<IForgetPwdRepository> iForgetPwdRepositoryProvider) {
    return new ForgetPwdPresenter_Factory(
        forgetPwdPresenterMembersInjector, iForgetPwdRepositoryProvider);
  }
}
