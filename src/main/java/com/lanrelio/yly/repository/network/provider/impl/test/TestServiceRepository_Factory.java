/*
 * Builds TestServiceRepository for Dagger from providers of ServiceAPI, ResponseCompose and
 * Context, passed in constructor order.
 */
package com.lanrelio.yly.repository.network.provider.impl.test;

import android.content.Context;

import dagger.internal.Factory;

import com.lanrelio.yly.repository.network.api.ServiceAPI;
import com.lanrelio.yly.repository.network.util.ResponseCompose;

import javax.inject.Provider;

public final class TestServiceRepository_Factory implements Factory<TestServiceRepository> {
    /**
     * The providers are final and set once in the constructor, so this factory always builds from
     * the same three sources.
     */
    public final Provider<ServiceAPI> serviceAPIProvider;
    public final Provider<ResponseCompose> responseComposeProvider;
    public final Provider<Context> contextProvider;

    public TestServiceRepository_Factory(
            Provider<ServiceAPI> serviceAPIProvider,
            Provider<ResponseCompose> responseComposeProvider,
            Provider<Context> contextProvider) {
        this.serviceAPIProvider = serviceAPIProvider;
        this.responseComposeProvider = responseComposeProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public TestServiceRepository get() {
        // Every get() calls the three providers and builds a fresh repository. Whether the Context
        // or API objects are shared across calls is up to the providers.
        return new TestServiceRepository(serviceAPIProvider.get(), responseComposeProvider.get(), contextProvider.get());
    }

    public static Factory<TestServiceRepository> create(
            Provider<ServiceAPI> serviceAPIProvider,
            Provider<ResponseCompose> responseComposeProvider,
            Provider<Context> contextProvider) {
        // Stores the providers only, and none is invoked until get() is called.
        return new TestServiceRepository_Factory(serviceAPIProvider, responseComposeProvider, contextProvider);
    }
}
