/*
 * Dagger factory for TestAddPeopleRepository. It keeps three providers. On every get() it asks
 * each for a value in constructor order (AddPeopleAPI, ResponseCompose, Context) and passes the
 * values to a new repository. create is a static shortcut for the constructor.
 */
package com.lanrelio.yly.repository.network.provider.impl.test;

import android.content.Context;

import dagger.internal.Factory;

import com.lanrelio.yly.repository.network.api.AddPeopleAPI;
import com.lanrelio.yly.repository.network.util.ResponseCompose;

import javax.inject.Provider;

public final class TestAddPeopleRepository_Factory implements Factory<TestAddPeopleRepository> {
    public final Provider<AddPeopleAPI> addPeopleAPIProvider;

    public final Provider<ResponseCompose> responseComposeProvider;

    /**
     * The Context it supplies is stored by the repository for that repository's whole lifetime.
     */
    public final Provider<Context> contextProvider;

    public TestAddPeopleRepository_Factory(Provider<AddPeopleAPI> addPeopleAPIProvider, Provider<ResponseCompose> responseComposeProvider, Provider<Context> contextProvider) {
        this.addPeopleAPIProvider = addPeopleAPIProvider;
        this.responseComposeProvider = responseComposeProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public TestAddPeopleRepository get() {
        // All three providers are called, even though addPeople uses none of their values.
        return new TestAddPeopleRepository(addPeopleAPIProvider.get(), responseComposeProvider.get(), contextProvider.get());
    }

    public static Factory<TestAddPeopleRepository> create(Provider<AddPeopleAPI> addPeopleAPIProvider, Provider<ResponseCompose> responseComposeProvider, Provider<Context> contextProvider) {
        return new TestAddPeopleRepository_Factory(addPeopleAPIProvider, responseComposeProvider, contextProvider);
    }
}
