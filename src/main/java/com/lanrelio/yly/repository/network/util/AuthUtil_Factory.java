/*
 * Dagger factory that builds a new AuthUtil on every get() call, asking the injected provider for
 * the SharedPreferences each time; create is its static entry point.
 */
package com.lanrelio.yly.repository.network.util;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthUtil_Factory implements Factory<AuthUtil> {
  public final Provider<SharedPreferences> preferencesProvider;

  public AuthUtil_Factory(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public AuthUtil get() {
    return new AuthUtil(preferencesProvider.get());
  }

  public static Factory<AuthUtil> create(Provider<SharedPreferences> preferencesProvider) {
    return new AuthUtil_Factory(preferencesProvider);
  }
}
