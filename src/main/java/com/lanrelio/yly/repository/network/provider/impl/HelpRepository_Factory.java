/*
 * Dagger factory that builds a HelpRepository from a HelpAPI and a ResponseCompose obtained from
 * two providers. Each get() call asks both providers for a value and constructs a new repository,
 * and the static create() only wraps the providers without resolving anything.
 */
package com.lanrelio.yly.repository.network.provider.impl;

import dagger.internal.Factory;

import com.lanrelio.yly.repository.network.api.HelpAPI;
import com.lanrelio.yly.repository.network.util.ResponseCompose;

import javax.inject.Provider;

public final class HelpRepository_Factory implements Factory<HelpRepository> {
  public final Provider<HelpAPI> helpAPIProvider;

  public final Provider<ResponseCompose> responseComposeProvider;

  public HelpRepository_Factory(
      Provider<HelpAPI> helpAPIProvider, Provider<ResponseCompose> responseComposeProvider) {
    this.helpAPIProvider = helpAPIProvider;
    this.responseComposeProvider = responseComposeProvider;
  }

  @Override
  public HelpRepository get() {
    // The providers are read here rather than in the constructor, so the dependencies are resolved
    // only when a repository is actually requested, and a new HelpRepository comes back on every
    // call.
    return new HelpRepository(helpAPIProvider.get(), responseComposeProvider.get());
  }

  public static Factory<HelpRepository> create(
      Provider<HelpAPI> helpAPIProvider, Provider<ResponseCompose> responseComposeProvider) {
    return new HelpRepository_Factory(helpAPIProvider, responseComposeProvider);
  }
}
