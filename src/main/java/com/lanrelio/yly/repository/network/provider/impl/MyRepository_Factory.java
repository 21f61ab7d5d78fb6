/*
 * Dagger factory that builds a MyRepository from three providers: MyAPI, AuthUtil and
 * ResponseCompose. create() stores them, and each get() resolves all three and constructs a new
 * repository.
 */
package com.lanrelio.yly.repository.network.provider.impl;

import dagger.internal.Factory;

import com.lanrelio.yly.repository.network.api.MyAPI;
import com.lanrelio.yly.repository.network.util.AuthUtil;
import com.lanrelio.yly.repository.network.util.ResponseCompose;

import javax.inject.Provider;

public final class MyRepository_Factory implements Factory<MyRepository> {
  public final Provider<MyAPI> myAPIProvider;

  public final Provider<AuthUtil> authUtilProvider;

  public final Provider<ResponseCompose> responseComposeProvider;

  public MyRepository_Factory(
      Provider<MyAPI> myAPIProvider,
      Provider<AuthUtil> authUtilProvider,
      Provider<ResponseCompose> responseComposeProvider) {
    this.myAPIProvider = myAPIProvider;
    this.authUtilProvider = authUtilProvider;
    this.responseComposeProvider = responseComposeProvider;
  }

  @Override
  public MyRepository get() {
    // The argument order must match the MyRepository constructor: API, then AuthUtil, then
    // ResponseCompose. The last two are different types, so a swap there would not compile, but a
    // change to the constructor's parameter list has to be mirrored here.
    return new MyRepository(
        myAPIProvider.get(), authUtilProvider.get(), responseComposeProvider.get());
  }

  public static Factory<MyRepository> create(
      Provider<MyAPI> myAPIProvider,
      Provider<AuthUtil> authUtilProvider,
      Provider<ResponseCompose> responseComposeProvider) {
    return new MyRepository_Factory(myAPIProvider, authUtilProvider, responseComposeProvider);
  }
}
