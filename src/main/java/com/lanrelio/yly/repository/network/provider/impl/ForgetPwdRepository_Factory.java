/*
 * Provides ForgetPwdRepository from a ForgetAPI provider and a ResponseCompose provider. get
 * resolves both and constructs the repository, and create is a static shortcut that builds this
 * factory.
 */
package com.lanrelio.yly.repository.network.provider.impl;

import dagger.internal.Factory;

import com.lanrelio.yly.repository.network.api.ForgetAPI;
import com.lanrelio.yly.repository.network.util.ResponseCompose;

import javax.inject.Provider;

public final class ForgetPwdRepository_Factory implements Factory<ForgetPwdRepository> {
  public final Provider<ForgetAPI> mforgetAPIProvider;
  
  public final Provider<ResponseCompose> responseComposeProvider;
  
  public ForgetPwdRepository_Factory(Provider<ForgetAPI> mforgetAPIProvider,
      Provider<ResponseCompose> responseComposeProvider) {  
    this.mforgetAPIProvider = mforgetAPIProvider;
    this.responseComposeProvider = responseComposeProvider;
  }

  @Override
  public ForgetPwdRepository get() {  
    // Every get yields a new repository with one call to each provider; whether those values are
    // reused is decided by the providers.
    return new ForgetPwdRepository(mforgetAPIProvider.get(), responseComposeProvider.get());
  }

  public static Factory<ForgetPwdRepository> create(
      Provider<ForgetAPI> mforgetAPIProvider,
      Provider<ResponseCompose> responseComposeProvider) {
    return new ForgetPwdRepository_Factory(mforgetAPIProvider, responseComposeProvider);
  }
}
