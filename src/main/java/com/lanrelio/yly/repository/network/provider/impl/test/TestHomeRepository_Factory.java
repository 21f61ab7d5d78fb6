/*
 * Builds TestHomeRepository instances for Dagger from three providers, passing the HomeAPI,
 * ResponseCompose and Context values to its constructor in that order.
 */
package com.lanrelio.yly.repository.network.provider.impl.test;

import android.content.Context;

import dagger.internal.Factory;

import com.lanrelio.yly.repository.network.api.HomeAPI;
import com.lanrelio.yly.repository.network.util.ResponseCompose;

import javax.inject.Provider;

public final class TestHomeRepository_Factory implements Factory<TestHomeRepository> {
    public final Provider<HomeAPI> homeAPIProvider;
    public final Provider<ResponseCompose> responseComposeProvider;
    public final Provider<Context> contextProvider;

    public TestHomeRepository_Factory(
            Provider<HomeAPI> homeAPIProvider,
            Provider<ResponseCompose> responseComposeProvider,
            Provider<Context> contextProvider) {
        this.homeAPIProvider = homeAPIProvider;
        this.responseComposeProvider = responseComposeProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public TestHomeRepository get() {
        // Each call asks all three providers again, so whether repositories or their dependencies
        // are shared is decided by those providers, not here.
        return new TestHomeRepository(homeAPIProvider.get(), responseComposeProvider.get(), contextProvider.get());
    }

    /**
     * Static entry point that only wraps the given providers and does not call them, so no
     * dependency is resolved until get() runs.
     */
    public static Factory<TestHomeRepository> create(
            Provider<HomeAPI> homeAPIProvider,
            Provider<ResponseCompose> responseComposeProvider,
            Provider<Context> contextProvider) {
        return new TestHomeRepository_Factory(homeAPIProvider, responseComposeProvider, contextProvider);
    }
}
