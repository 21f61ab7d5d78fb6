/*
 * Dagger factory for TestGetDataRepository. On each get() it calls the GetDataAPI, ResponseCompose
 * and Context providers once, in constructor order, and hands the results to a new repository.
 * create only wraps the providers.
 */
package com.lanrelio.yly.repository.network.provider.impl.test;

import android.content.Context;

import dagger.internal.Factory;

import com.lanrelio.yly.repository.network.api.GetDataAPI;
import com.lanrelio.yly.repository.network.util.ResponseCompose;

import javax.inject.Provider;

public final class TestGetDataRepository_Factory implements Factory<TestGetDataRepository> {
    public final Provider<GetDataAPI> getDataAPIProvider;

    public final Provider<ResponseCompose> responseComposeProvider;

    /**
     * The Context must reach the resources holding the three raw JSON files the repository reads.
     */
    public final Provider<Context> contextProvider;

    public TestGetDataRepository_Factory(Provider<GetDataAPI> getDataAPIProvider, Provider<ResponseCompose> responseComposeProvider, Provider<Context> contextProvider) {
        this.getDataAPIProvider = getDataAPIProvider;
        this.responseComposeProvider = responseComposeProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public TestGetDataRepository get() {
        // Each call returns a separate instance, and the factory keeps no reference to it.
        return new TestGetDataRepository(getDataAPIProvider.get(), responseComposeProvider.get(), contextProvider.get());
    }

    public static Factory<TestGetDataRepository> create(Provider<GetDataAPI> getDataAPIProvider, Provider<ResponseCompose> responseComposeProvider, Provider<Context> contextProvider) {
        return new TestGetDataRepository_Factory(getDataAPIProvider, responseComposeProvider, contextProvider);
    }
}
