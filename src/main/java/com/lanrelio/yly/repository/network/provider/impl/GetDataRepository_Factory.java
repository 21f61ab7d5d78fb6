/*
 * Produces GetDataRepository from two providers. get obtains a GetDataAPI and a ResponseCompose
 * and constructs the repository, and the static create wraps the two providers in a new factory.
 */
package com.lanrelio.yly.repository.network.provider.impl;

import dagger.internal.Factory;

import com.lanrelio.yly.repository.network.api.GetDataAPI;
import com.lanrelio.yly.repository.network.util.ResponseCompose;

import javax.inject.Provider;

public final class GetDataRepository_Factory implements Factory<GetDataRepository> {
  public final Provider<GetDataAPI> getDataAPIProvider;
  
  public final Provider<ResponseCompose> responseComposeProvider;
  
  public GetDataRepository_Factory(Provider<GetDataAPI> getDataAPIProvider,
      Provider<ResponseCompose> responseComposeProvider) {  
    this.getDataAPIProvider = getDataAPIProvider;
    this.responseComposeProvider = responseComposeProvider;
  }

  @Override
  public GetDataRepository get() {  
    // A new repository per call, with one get on each provider; any sharing of dependencies comes
    // from the providers themselves.
    return new GetDataRepository(getDataAPIProvider.get(), responseComposeProvider.get());
  }

  public static Factory<GetDataRepository> create(
      Provider<GetDataAPI> getDataAPIProvider,
      Provider<ResponseCompose> responseComposeProvider) {
    return new GetDataRepository_Factory(getDataAPIProvider, responseComposeProvider);
  }
}
