package com.lanrelio.yly.repository.network.util;

import android.content.SharedPreferences;

import c.b.b_2;

import e.a.a_2;

public final class AuthUtil_Factory implements b_2<AuthUtil> {
  public final a_2<SharedPreferences> preferencesProvider;

  public AuthUtil_Factory(a_2<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public AuthUtil get() {
    return new AuthUtil(preferencesProvider.get());
  }

  public static b_2<AuthUtil> create(a_2<SharedPreferences> preferencesProvider) {
    return new AuthUtil_Factory(preferencesProvider);
  }
}
