/*
 * Creates DisableRepository from two providers. get takes one DisabledAPI and one ResponseCompose
 * and hands them to the constructor, while the static create only wraps the providers in a new
 * factory.
 */
package com.lanrelio.yly.repository.network.provider.impl;

import dagger.internal.Factory;

import com.lanrelio.yly.repository.network.api.DisabledAPI;
import com.lanrelio.yly.repository.network.util.ResponseCompose;

import javax.inject.Provider;

public final class DisableRepository_Factory implements Factory<DisableRepository> {
  public final Provider<DisabledAPI> disabledAPIProvider;
  
  public final Provider<ResponseCompose> responseComposeProvider;
  
  public DisableRepository_Factory(Provider<DisabledAPI> disabledAPIProvider,
      Provider<ResponseCompose> responseComposeProvider) {  
    this.disabledAPIProvider = disabledAPIProvider;
    this.responseComposeProvider = responseComposeProvider;
  }

  @Override
  public DisableRepository get() {  
    // Each call returns a fresh repository and asks each provider once; sharing of the API or
    // transformer depends on the providers.
    return new DisableRepository(disabledAPIProvider.get(), responseComposeProvider.get());
  }

  public static Factory<DisableRepository> create(
      Provider<DisabledAPI> disabledAPIProvider,
      Provider<ResponseCompose> responseComposeProvider) {
    return new DisableRepository_Factory(disabledAPIProvider, responseComposeProvider);
  }
}
