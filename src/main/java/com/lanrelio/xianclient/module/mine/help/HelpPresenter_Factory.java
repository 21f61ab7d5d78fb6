/*
 * Supplies HelpPresenter instances to Dagger. Each get call builds a new presenter from the
 * repository provider, then runs the members injector on it. create is the static way to build the
 * factory.
 */
package com.lanrelio.xianclient.module.mine.help;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import com.lanrelio.yly.repository.network.provider.IHelpRepository;

public final class HelpPresenter_Factory implements Factory<HelpPresenter> {
  public final MembersInjector<HelpPresenter> helpPresenterMembersInjector;

  public final Provider<IHelpRepository> iHelpRepositoryProvider;

  public HelpPresenter_Factory(
      MembersInjector<HelpPresenter> helpPresenterMembersInjector,
      Provider<IHelpRepository> iHelpRepositoryProvider) {
    this.helpPresenterMembersInjector = helpPresenterMembersInjector;
    this.iHelpRepositoryProvider = iHelpRepositoryProvider;
  }

  @Override
  public HelpPresenter get() {
    // Nothing is cached, so every get returns a separate presenter with its own repository lookup.
    return MembersInjectors.injectMembers(
        helpPresenterMembersInjector,
        new HelpPresenter(iHelpRepositoryProvider.get()));
  }

  /**
   * Same as the constructor, exposed as a static method.
   */
  public static Factory<HelpPresenter> create(
      MembersInjector<HelpPresenter> helpPresenterMembersInjector,
      Provider<IHelpRepository> iHelpRepositoryProvider) {
    return new HelpPresenter_Factory(helpPresenterMembersInjector, iHelpRepositoryProvider);
  }
}
