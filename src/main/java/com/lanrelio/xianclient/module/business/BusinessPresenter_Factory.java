/*
 * Dagger factory for BusinessPresenter: each get() builds a new presenter with the repository
 * taken from the provider at that moment. It then runs the members injector on the presenter
 * before returning it.
 */
package com.lanrelio.xianclient.module.business;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import com.lanrelio.yly.repository.network.provider.IDisableRepository;

import javax.inject.Provider;

public final class BusinessPresenter_Factory implements Factory<BusinessPresenter> {
  public final MembersInjector<BusinessPresenter> businessPresenterMembersInjector;

  public final Provider<IDisableRepository> iDisableRepositoryProvider;

  public BusinessPresenter_Factory(
      MembersInjector<BusinessPresenter> businessPresenterMembersInjector,
      Provider<IDisableRepository> iDisableRepositoryProvider) {
    this.businessPresenterMembersInjector = businessPresenterMembersInjector;
    this.iDisableRepositoryProvider = iDisableRepositoryProvider;
  }

  @Override
  public BusinessPresenter get() {
    // The presenter is constructed first because member injection needs an existing instance to
    // work on.
    return MembersInjectors.injectMembers(
        businessPresenterMembersInjector,
        new BusinessPresenter(iDisableRepositoryProvider.get()));
  }

  /**
   * Static creator that takes the same two dependencies as the constructor.
   */
  public static Factory<BusinessPresenter> create(
      MembersInjector<BusinessPresenter> businessPresenterMembersInjector,
      Provider<IDisableRepository> iDisableRepositoryProvider) {
    return new BusinessPresenter_Factory(businessPresenterMembersInjector, iDisableRepositoryProvider);
  }
}
