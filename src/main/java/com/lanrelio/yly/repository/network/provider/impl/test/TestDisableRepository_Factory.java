/*
 * Dagger factory for TestDisableRepository. get() asks the DisabledAPI, ResponseCompose and
 * Context providers for one value each, in constructor order, and returns a new repository built
 * from them. create is a static wrapper around the constructor.
 */
package com.lanrelio.yly.repository.network.provider.impl.test;

import android.content.Context;

import dagger.internal.Factory;

import com.lanrelio.yly.repository.network.api.DisabledAPI;
import com.lanrelio.yly.repository.network.util.ResponseCompose;

import javax.inject.Provider;

public final class TestDisableRepository_Factory implements Factory<TestDisableRepository> {
    public final Provider<DisabledAPI> disabledAPIProvider;

    public final Provider<ResponseCompose> responseComposeProvider;

    /**
     * The Context it yields is what TestDisableRepository uses to open its raw resource.
     */
    public final Provider<Context> contextProvider;

    public TestDisableRepository_Factory(Provider<DisabledAPI> disabledAPIProvider, Provider<ResponseCompose> responseComposeProvider, Provider<Context> contextProvider) {
        this.disabledAPIProvider = disabledAPIProvider;
        this.responseComposeProvider = responseComposeProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public TestDisableRepository get() {
        // Nothing is cached here; two calls give two separate repositories.
        return new TestDisableRepository(disabledAPIProvider.get(), responseComposeProvider.get(), contextProvider.get());
    }

    public static Factory<TestDisableRepository> create(Provider<DisabledAPI> disabledAPIProvider, Provider<ResponseCompose> responseComposeProvider, Provider<Context> contextProvider) {
        return new TestDisableRepository_Factory(disabledAPIProvider, responseComposeProvider, contextProvider);
    }
}
