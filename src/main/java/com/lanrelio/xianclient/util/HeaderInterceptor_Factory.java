/*
 * Dagger factory for HeaderInterceptor: each get() call builds a new interceptor with an AuthUtil
 * taken from the provider at that moment, and the static create() wraps a given provider in a new
 * factory.
 */
package com.lanrelio.xianclient.util;

import dagger.internal.Factory;

import com.lanrelio.yly.repository.network.util.AuthUtil;

import javax.inject.Provider;

public final class HeaderInterceptor_Factory implements Factory<HeaderInterceptor> {
  public final Provider<AuthUtil> authUtilProvider;

  public HeaderInterceptor_Factory(Provider<AuthUtil> authUtilProvider) {
    this.authUtilProvider = authUtilProvider;
  }

  @Override
  public HeaderInterceptor get() {
    return new HeaderInterceptor(authUtilProvider.get());
  }

  public static Factory<HeaderInterceptor> create(Provider<AuthUtil> authUtilProvider) {
    return new HeaderInterceptor_Factory(authUtilProvider);
  }
}
