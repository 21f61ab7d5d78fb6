/*
 * Dagger factory that builds a HomeRepository from a HomeAPI provider and a ResponseCompose
 * provider. create() only stores the providers, and each get() resolves both of them and returns a
 * new HomeRepository.
 */
package com.lanrelio.yly.repository.network.provider.impl;

import dagger.internal.Factory;

import com.lanrelio.yly.repository.network.api.HomeAPI;
import com.lanrelio.yly.repository.network.util.ResponseCompose;

import javax.inject.Provider;

public final class HomeRepository_Factory implements Factory<HomeRepository> {
  public final Provider<HomeAPI> homeAPIProvider;

  public final Provider<ResponseCompose> responseComposeProvider;

  public HomeRepository_Factory(
      Provider<HomeAPI> homeAPIProvider, Provider<ResponseCompose> responseComposeProvider) {
    this.homeAPIProvider = homeAPIProvider;
    this.responseComposeProvider = responseComposeProvider;
  }

  @Override
  public HomeRepository get() {
    // Both providers are queried on every call, in the order the HomeRepository constructor
    // expects: the API first, then the composer.
    return new HomeRepository(homeAPIProvider.get(), responseComposeProvider.get());
  }

  public static Factory<HomeRepository> create(
      Provider<HomeAPI> homeAPIProvider, Provider<ResponseCompose> responseComposeProvider) {
    return new HomeRepository_Factory(homeAPIProvider, responseComposeProvider);
  }
}
