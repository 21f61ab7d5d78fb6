/*
 * Dagger factory that builds a new ResponseCompose on every get() call from the injected Context;
 * because the constructor stores that Context in a static field, each get() replaces the Context
 * used for logout broadcasts.
 */
package com.lanrelio.yly.repository.network.util;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResponseCompose_Factory implements Factory<ResponseCompose> {
  public final Provider<Context> contextProvider;

  public ResponseCompose_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ResponseCompose get() {
    return new ResponseCompose(contextProvider.get());
  }

  public static Factory<ResponseCompose> create(Provider<Context> contextProvider) {
    return new ResponseCompose_Factory(contextProvider);
  }
}
