/*
 * Dagger factory that builds ServiceRepository from two providers. Each get() call asks both
 * providers for a value, in constructor order (ServiceAPI, then ResponseCompose), and passes them
 * to a new ServiceRepository. The static create method only wraps the two providers and builds
 * nothing yet.
 */
package com.lanrelio.yly.repository.network.provider.impl;

import dagger.internal.Factory;

import com.lanrelio.yly.repository.network.api.ServiceAPI;
import com.lanrelio.yly.repository.network.util.ResponseCompose;

import javax.inject.Provider;

public final class ServiceRepository_Factory implements Factory<ServiceRepository> {
  public final Provider<ServiceAPI> serviceAPIProvider;

  public final Provider<ResponseCompose> responseComposeProvider;

  public ServiceRepository_Factory(Provider<ServiceAPI> serviceAPIProvider, Provider<ResponseCompose> responseComposeProvider) {
    this.serviceAPIProvider = serviceAPIProvider;
    this.responseComposeProvider = responseComposeProvider;
  }

  @Override
  public ServiceRepository get() {
    // A fresh repository on every call; the factory keeps no reference to it.
    return new ServiceRepository(serviceAPIProvider.get(), responseComposeProvider.get());
  }

  public static Factory<ServiceRepository> create(Provider<ServiceAPI> serviceAPIProvider, Provider<ResponseCompose> responseComposeProvider) {
    return new ServiceRepository_Factory(serviceAPIProvider, responseComposeProvider);
  }
}
