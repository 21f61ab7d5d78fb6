/*
 * Dagger factory for FragmentHomePresenter. get() takes an IHomeRepository from the provider,
 * builds the presenter through its constructor, then runs the members injector on the new
 * instance. create() is a static shortcut to the constructor. Each get() call builds a new
 * presenter, and nothing is cached here. FragmentHome keeps its own instance by caching the
 * presenter in getPresenter.
 */
package com.lanrelio.xianclient.module.home;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import com.lanrelio.yly.repository.network.provider.IHomeRepository;

import javax.inject.Provider;

public final class FragmentHomePresenter_Factory implements Factory<FragmentHomePresenter> {
  public final MembersInjector<FragmentHomePresenter> fragmentHomePresenterMembersInjector;

  public final Provider<IHomeRepository> iHomeRepositoryProvider;

  public FragmentHomePresenter_Factory(
      MembersInjector<FragmentHomePresenter> fragmentHomePresenterMembersInjector,
      Provider<IHomeRepository> iHomeRepositoryProvider) {
    this.fragmentHomePresenterMembersInjector = fragmentHomePresenterMembersInjector;
    this.iHomeRepositoryProvider = iHomeRepositoryProvider;
  }

  @Override
  public FragmentHomePresenter get() {
    // injectMembers returns the same instance after injecting it, so the caller gets a presenter
    // that already has its repository and its injected members.
    return MembersInjectors.injectMembers(
        fragmentHomePresenterMembersInjector,
        new FragmentHomePresenter(iHomeRepositoryProvider.get()));
  }

  public static Factory<FragmentHomePresenter> create(
      MembersInjector<FragmentHomePresenter> fragmentHomePresenterMembersInjector,
      Provider<IHomeRepository> iHomeRepositoryProvider) {
    return new FragmentHomePresenter_Factory(
        fragmentHomePresenterMembersInjector, iHomeRepositoryProvider);
  }
}
