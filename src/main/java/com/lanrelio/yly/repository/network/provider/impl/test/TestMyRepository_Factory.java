/*
 * Builds TestMyRepository for Dagger from providers of MyAPI, Context and ResponseCompose.
 */
package com.lanrelio.yly.repository.network.provider.impl.test;

import android.content.Context;

import dagger.internal.Factory;

import com.lanrelio.yly.repository.network.api.MyAPI;
import com.lanrelio.yly.repository.network.util.ResponseCompose;

import javax.inject.Provider;

public final class TestMyRepository_Factory implements Factory<TestMyRepository> {
    public final Provider<MyAPI> myAPIProvider;
    public final Provider<Context> contextProvider;
    public final Provider<ResponseCompose> responseComposeProvider;

    public TestMyRepository_Factory(
            Provider<MyAPI> myAPIProvider,
            Provider<Context> contextProvider,
            Provider<ResponseCompose> responseComposeProvider) {
        this.myAPIProvider = myAPIProvider;
        this.contextProvider = contextProvider;
        this.responseComposeProvider = responseComposeProvider;
    }

    @Override
    public TestMyRepository get() {
        // Argument order follows the constructor, with Context second and ResponseCompose third.
        // Each get() queries all three providers again, so a fresh repository is built every time.
        return new TestMyRepository(myAPIProvider.get(), contextProvider.get(), responseComposeProvider.get());
    }

    public static Factory<TestMyRepository> create(
            Provider<MyAPI> myAPIProvider,
            Provider<Context> contextProvider,
            Provider<ResponseCompose> responseComposeProvider) {
        // Only stores the providers, in the same order as the constructor above, and none is
        // called until get().
        return new TestMyRepository_Factory(myAPIProvider, contextProvider, responseComposeProvider);
    }
}
