/*
 * Dagger factory for MyPresent: each get() builds a new presenter with the repository from its
 * provider, then applies member injection to it.
 */
package com.lanrelio.xianclient.module.mine;

import com.lanrelio.yly.repository.network.provider.IMyRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MyPresent_Factory implements Factory<MyPresent> {
    public final MembersInjector<MyPresent> myPresentMembersInjector;
    /**
     * Queried on every get(), so the provider decides whether the repository instance is shared.
     */
    public final Provider<IMyRepository> iMyRepositoryProvider;

    public MyPresent_Factory(MembersInjector<MyPresent> myPresentMembersInjector, Provider<IMyRepository> iMyRepositoryProvider) {
        this.myPresentMembersInjector = myPresentMembersInjector;
        this.iMyRepositoryProvider = iMyRepositoryProvider;
    }

    public static Factory<MyPresent> create(MembersInjector<MyPresent> myPresentMembersInjector, Provider<IMyRepository> iMyRepositoryProvider) {
        return new MyPresent_Factory(myPresentMembersInjector, iMyRepositoryProvider);
    }

    @Override
    public MyPresent get() {
        // Constructor injection comes first, so the repository is in place before any member
        // injection runs.
        MyPresent present = new MyPresent(this.iMyRepositoryProvider.get());
        MembersInjectors.injectMembers(this.myPresentMembersInjector, present);
        return present;
    }
}
