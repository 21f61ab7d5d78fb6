package com.lanrelio.yly.repository.network.provider.impl;

import dagger.internal.Factory;

import com.lanrelio.yly.repository.network.api.LoginAPI;
import com.lanrelio.yly.repository.network.util.AuthUtil;

import javax.inject.Provider;

/**
 * Supplies a LoginAPI and an AuthUtil to match LoginRepository's constructor; no ResponseCompose
 * is involved. Each get() builds a new repository.
 */
public final class LoginRepository_Factory implements Factory<LoginRepository> {
  public final Provider<LoginAPI> loginAPIProvider;

  public final Provider<AuthUtil> authUtilProvider;

  public LoginRepository_Factory(
      Provider<LoginAPI> loginAPIProvider, Provider<AuthUtil> authUtilProvider) {
    this.loginAPIProvider = loginAPIProvider;
    this.authUtilProvider = authUtilProvider;
  }

  @Override
  public LoginRepository get() {
    return new LoginRepository(loginAPIProvider.get(), authUtilProvider.get());
  }

  public static Factory<LoginRepository> create(
      Provider<LoginAPI> loginAPIProvider, Provider<AuthUtil> authUtilProvider) {
    return new LoginRepository_Factory(loginAPIProvider, authUtilProvider);
  }
}
