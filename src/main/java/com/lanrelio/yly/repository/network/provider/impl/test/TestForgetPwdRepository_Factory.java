/*
 * Dagger factory for TestForgetPwdRepository. Each get() fetches a ForgetAPI and a ResponseCompose
 * from the stored providers and builds a new repository. create wraps the two providers without
 * building anything.
 */
package com.lanrelio.yly.repository.network.provider.impl.test;

import dagger.internal.Factory;

import com.lanrelio.yly.repository.network.api.ForgetAPI;
import com.lanrelio.yly.repository.network.util.ResponseCompose;

import javax.inject.Provider;

public final class TestForgetPwdRepository_Factory implements Factory<TestForgetPwdRepository> {
    public final Provider<ForgetAPI> forgetAPIProvider;

    public final Provider<ResponseCompose> responseComposeProvider;

    public TestForgetPwdRepository_Factory(Provider<ForgetAPI> forgetAPIProvider, Provider<ResponseCompose> responseComposeProvider) {
        this.forgetAPIProvider = forgetAPIProvider;
        this.responseComposeProvider = responseComposeProvider;
    }

    @Override
    public TestForgetPwdRepository get() {
        // The ForgetAPI provider is still called here, so a failing provider makes this call fail.
        return new TestForgetPwdRepository(forgetAPIProvider.get(), responseComposeProvider.get());
    }

    public static Factory<TestForgetPwdRepository> create(Provider<ForgetAPI> forgetAPIProvider, Provider<ResponseCompose> responseComposeProvider) {
        return new TestForgetPwdRepository_Factory(forgetAPIProvider, responseComposeProvider);
    }
}
