/*
 * Builds TestTrainRecordRepository for Dagger from providers of TrainRecordAPI, ResponseCompose
 * and Context.
 */
package com.lanrelio.yly.repository.network.provider.impl.test;

import android.content.Context;

import dagger.internal.Factory;

import com.lanrelio.yly.repository.network.api.TrainRecordAPI;
import com.lanrelio.yly.repository.network.util.ResponseCompose;

import javax.inject.Provider;

public final class TestTrainRecordRepository_Factory implements Factory<TestTrainRecordRepository> {
    /**
     * Supplies the TrainRecordAPI that is passed first to the repository constructor.
     */
    public final Provider<TrainRecordAPI> projectAPIProvider;
    public final Provider<ResponseCompose> responseComposeProvider;
    public final Provider<Context> contextProvider;

    public TestTrainRecordRepository_Factory(
            Provider<TrainRecordAPI> projectAPIProvider,
            Provider<ResponseCompose> responseComposeProvider,
            Provider<Context> contextProvider) {
        this.projectAPIProvider = projectAPIProvider;
        this.responseComposeProvider = responseComposeProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public TestTrainRecordRepository get() {
        // The three providers are called again on every get(), giving a new repository each time.
        // Shared instances come only from how the providers are bound.
        return new TestTrainRecordRepository(projectAPIProvider.get(), responseComposeProvider.get(), contextProvider.get());
    }

    public static Factory<TestTrainRecordRepository> create(
            Provider<TrainRecordAPI> projectAPIProvider,
            Provider<ResponseCompose> responseComposeProvider,
            Provider<Context> contextProvider) {
        // Keeps the providers without calling them, so dependencies resolve only at get().
        return new TestTrainRecordRepository_Factory(projectAPIProvider, responseComposeProvider, contextProvider);
    }
}
