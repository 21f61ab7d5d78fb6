/*
 * Dagger factory for TrainRecordRepository. On every call, get() pulls a TrainRecordAPI and a
 * ResponseCompose from the two stored providers and builds a new repository from them. create only
 * stores the providers.
 */
package com.lanrelio.yly.repository.network.provider.impl;

import dagger.internal.Factory;

import com.lanrelio.yly.repository.network.api.TrainRecordAPI;
import com.lanrelio.yly.repository.network.util.ResponseCompose;

import javax.inject.Provider;

public final class TrainRecordRepository_Factory implements Factory<TrainRecordRepository> {
    /**
     * Supplies the TrainRecordAPI passed as the repository's first constructor argument.
     */
    public final Provider<TrainRecordAPI> projectAPIProvider;

    public final Provider<ResponseCompose> responseComposeProvider;

    public TrainRecordRepository_Factory(Provider<TrainRecordAPI> projectAPIProvider, Provider<ResponseCompose> responseComposeProvider) {
        this.projectAPIProvider = projectAPIProvider;
        this.responseComposeProvider = responseComposeProvider;
    }

    @Override
    public TrainRecordRepository get() {
        // Provider order matches the constructor: the API first, then ResponseCompose.
        return new TrainRecordRepository(projectAPIProvider.get(), responseComposeProvider.get());
    }

    public static Factory<TrainRecordRepository> create(Provider<TrainRecordAPI> projectAPIProvider, Provider<ResponseCompose> responseComposeProvider) {
        return new TrainRecordRepository_Factory(projectAPIProvider, responseComposeProvider);
    }
}
