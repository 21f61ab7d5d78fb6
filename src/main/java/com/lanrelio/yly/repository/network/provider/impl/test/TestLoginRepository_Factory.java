/*
 * Builds TestLoginRepository for Dagger, taking a LoginAPI and an AuthUtil from their providers in
 * constructor order.
 */
package com.lanrelio.yly.repository.network.provider.impl.test;

import dagger.internal.Factory;

import com.lanrelio.yly.repository.network.api.LoginAPI;
import com.lanrelio.yly.repository.network.util.AuthUtil;

import javax.inject.Provider;

public final class TestLoginRepository_Factory implements Factory<TestLoginRepository> {
    public final Provider<LoginAPI> loginAPIProvider;
    public final Provider<AuthUtil> authUtilProvider;

    public TestLoginRepository_Factory(
            Provider<LoginAPI> loginAPIProvider,
            Provider<AuthUtil> authUtilProvider) {
        this.loginAPIProvider = loginAPIProvider;
        this.authUtilProvider = authUtilProvider;
    }

    @Override
    public TestLoginRepository get() {
        // Providers are queried on every get(), so a new repository is made each time, and it
        // shares dependencies only if the providers return the same objects.
        return new TestLoginRepository(loginAPIProvider.get(), authUtilProvider.get());
    }

    public static Factory<TestLoginRepository> create(
            Provider<LoginAPI> loginAPIProvider,
            Provider<AuthUtil> authUtilProvider) {
        // Only stores the providers, so nothing is resolved until get().
        return new TestLoginRepository_Factory(loginAPIProvider, authUtilProvider);
    }
}
