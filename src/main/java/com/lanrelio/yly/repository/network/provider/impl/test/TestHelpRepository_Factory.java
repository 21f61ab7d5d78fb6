/*
 * Dagger factory for TestHelpRepository. Every get() pulls a HelpAPI, a ResponseCompose and a
 * Context from its providers, in the constructor's parameter order, and builds a new repository.
 * create is a static wrapper around the constructor.
 */
package com.lanrelio.yly.repository.network.provider.impl.test;

import android.content.Context;

import dagger.internal.Factory;

import com.lanrelio.yly.repository.network.api.HelpAPI;
import com.lanrelio.yly.repository.network.util.ResponseCompose;

import javax.inject.Provider;

public final class TestHelpRepository_Factory implements Factory<TestHelpRepository> {
    public final Provider<HelpAPI> helpAPIProvider;

    public final Provider<ResponseCompose> responseComposeProvider;

    /**
     * Supplies the Context used to open the help raw resource.
     */
    public final Provider<Context> contextProvider;

    public TestHelpRepository_Factory(Provider<HelpAPI> helpAPIProvider, Provider<ResponseCompose> responseComposeProvider, Provider<Context> contextProvider) {
        this.helpAPIProvider = helpAPIProvider;
        this.responseComposeProvider = responseComposeProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public TestHelpRepository get() {
        // Keep this argument order in step with the TestHelpRepository constructor, whose
        // parameters are HelpAPI, ResponseCompose, Context.
        return new TestHelpRepository(helpAPIProvider.get(), responseComposeProvider.get(), contextProvider.get());
    }

    public static Factory<TestHelpRepository> create(Provider<HelpAPI> helpAPIProvider, Provider<ResponseCompose> responseComposeProvider, Provider<Context> contextProvider) {
        return new TestHelpRepository_Factory(helpAPIProvider, responseComposeProvider, contextProvider);
    }
}
