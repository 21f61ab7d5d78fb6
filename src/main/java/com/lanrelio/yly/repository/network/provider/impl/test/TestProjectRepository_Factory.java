/*
 * Builds TestProjectRepository for Dagger from providers of ProjectAPI, ResponseCompose and
 * Context, matching the constructor's parameter order.
 */
package com.lanrelio.yly.repository.network.provider.impl.test;

import android.content.Context;

import dagger.internal.Factory;

import com.lanrelio.yly.repository.network.api.ProjectAPI;
import com.lanrelio.yly.repository.network.util.ResponseCompose;

import javax.inject.Provider;

public final class TestProjectRepository_Factory implements Factory<TestProjectRepository> {
    public final Provider<ProjectAPI> projectAPIProvider;
    public final Provider<ResponseCompose> responseComposeProvider;
    public final Provider<Context> contextProvider;

    public TestProjectRepository_Factory(
            Provider<ProjectAPI> projectAPIProvider,
            Provider<ResponseCompose> responseComposeProvider,
            Provider<Context> contextProvider) {
        this.projectAPIProvider = projectAPIProvider;
        this.responseComposeProvider = responseComposeProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public TestProjectRepository get() {
        // All three providers are called on each get(), so a new repository is built every time.
        // Whether the API, composer or Context are shared depends on how those providers are
        // bound.
        return new TestProjectRepository(projectAPIProvider.get(), responseComposeProvider.get(), contextProvider.get());
    }

    public static Factory<TestProjectRepository> create(
            Provider<ProjectAPI> projectAPIProvider,
            Provider<ResponseCompose> responseComposeProvider,
            Provider<Context> contextProvider) {
        // Holds the providers without calling them, so resolution waits for get().
        return new TestProjectRepository_Factory(projectAPIProvider, responseComposeProvider, contextProvider);
    }
}
