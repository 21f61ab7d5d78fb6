/*
 * Builds TestMessageRepository for Dagger from providers of MessageAPI, ResponseCompose and
 * Context.
 */
package com.lanrelio.yly.repository.network.provider.impl.test;

import android.content.Context;

import dagger.internal.Factory;

import com.lanrelio.yly.repository.network.api.MessageAPI;
import com.lanrelio.yly.repository.network.util.ResponseCompose;

import javax.inject.Provider;

public final class TestMessageRepository_Factory implements Factory<TestMessageRepository> {
    public final Provider<MessageAPI> messageAPIProvider;
    public final Provider<ResponseCompose> responseComposeProvider;
    public final Provider<Context> contextProvider;

    public TestMessageRepository_Factory(
            Provider<MessageAPI> messageAPIProvider,
            Provider<ResponseCompose> responseComposeProvider,
            Provider<Context> contextProvider) {
        this.messageAPIProvider = messageAPIProvider;
        this.responseComposeProvider = responseComposeProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public TestMessageRepository get() {
        // Arguments must stay in the constructor's order of API, ResponseCompose, Context. Each
        // provider is asked anew on every get(), so the Context passed in is whichever one the
        // Context provider yields at that moment.
        return new TestMessageRepository(messageAPIProvider.get(), responseComposeProvider.get(), contextProvider.get());
    }

    public static Factory<TestMessageRepository> create(
            Provider<MessageAPI> messageAPIProvider,
            Provider<ResponseCompose> responseComposeProvider,
            Provider<Context> contextProvider) {
        // Wraps the providers without calling them, so a provider that would fail only fails when
        // get() is first called.
        return new TestMessageRepository_Factory(messageAPIProvider, responseComposeProvider, contextProvider);
    }
}
