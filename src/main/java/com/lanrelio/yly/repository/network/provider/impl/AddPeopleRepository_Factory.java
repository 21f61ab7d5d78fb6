/*
 * Builds AddPeopleRepository on demand from two providers. get pulls one AddPeopleAPI and one
 * ResponseCompose and passes them to the constructor, and create wraps two providers in a new
 * factory.
 */
package com.lanrelio.yly.repository.network.provider.impl;

import dagger.internal.Factory;

import com.lanrelio.yly.repository.network.api.AddPeopleAPI;
import com.lanrelio.yly.repository.network.util.ResponseCompose;

import javax.inject.Provider;

public final class AddPeopleRepository_Factory implements Factory<AddPeopleRepository> {
  public final Provider<AddPeopleAPI> addPeopleAPIProvider;
  
  public final Provider<ResponseCompose> responseComposeProvider;
  
  public AddPeopleRepository_Factory(Provider<AddPeopleAPI> addPeopleAPIProvider,
      Provider<ResponseCompose> responseComposeProvider) {  
    this.addPeopleAPIProvider = addPeopleAPIProvider;
    this.responseComposeProvider = responseComposeProvider;
  }

  @Override
  public AddPeopleRepository get() {  
    // Each get call makes a new repository and calls each provider once; whether the dependencies
    // are shared depends on those providers.
    return new AddPeopleRepository(addPeopleAPIProvider.get(), responseComposeProvider.get());
  }

  public static Factory<AddPeopleRepository> create(
      Provider<AddPeopleAPI> addPeopleAPIProvider,
      Provider<ResponseCompose> responseComposeProvider) {
    return new AddPeopleRepository_Factory(addPeopleAPIProvider, responseComposeProvider);
  }
}
