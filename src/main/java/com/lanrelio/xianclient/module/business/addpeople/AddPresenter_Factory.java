/*
 * Supplies AddPresenter objects to the dependency graph: create stores a members injector and a
 * repository provider, and get() combines them, passing the repository to the constructor before
 * the injector fills any injected members of the new presenter.
 */
package com.lanrelio.xianclient.module.business.addpeople;

import com.lanrelio.yly.repository.network.provider.IAddPeopleRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Dagger factory for AddPresenter. Each get() builds a new presenter with a repository taken from
 * the provider.
 */
public final class AddPresenter_Factory implements Factory<AddPresenter> {
  public final MembersInjector<AddPresenter> addPresenterMembersInjector;

  public final Provider<IAddPeopleRepository> iAddPeopleRepositoryProvider;

  public AddPresenter_Factory(
      MembersInjector<AddPresenter> addPresenterMembersInjector,
      Provider<IAddPeopleRepository> iAddPeopleRepositoryProvider) {
    this.addPresenterMembersInjector = addPresenterMembersInjector;
    this.iAddPeopleRepositoryProvider = iAddPeopleRepositoryProvider;
  }

  @Override
  public AddPresenter get() {
    // Construction comes first because the injector works on an existing instance; injectMembers
    // hands back that same presenter.
    return MembersInjectors.injectMembers(
        addPresenterMembersInjector, new AddPresenter(iAddPeopleRepositoryProvider.get()));
  }

  /**
   * Wraps the two arguments without calling either, so nothing is built until get() runs.
   */
  public static Factory<AddPresenter> create(
      MembersInjector<AddPresenter> addPresenterMembersInjector,
      Provider<IAddPeopleRepository> iAddPeopleRepositoryProvider) {
    return new AddPresenter_Factory(addPresenterMembersInjector, iAddPeopleRepositoryProvider);
  }
}
