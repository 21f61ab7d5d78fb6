/*
 * Builds ServicePresenter instances. get() first constructs a presenter with an IServiceRepository
 * taken from its provider, then runs the members injector over it, so constructor and field
 * dependencies are both filled before the presenter is returned. Each get() call yields a new
 * presenter and asks the provider again.
 */
package com.lanrelio.xianclient.module.business.service;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

import com.lanrelio.yly.repository.network.provider.IServiceRepository;

public final class ServicePresenter_Factory implements Factory<ServicePresenter> {
    public final MembersInjector<ServicePresenter> servicePresenterMembersInjector;
    public final Provider<IServiceRepository> iServiceRepositoryProvider;

    public ServicePresenter_Factory(MembersInjector<ServicePresenter> servicePresenterMembersInjector,
                                    Provider<IServiceRepository> iServiceRepositoryProvider) {
        this.servicePresenterMembersInjector = servicePresenterMembersInjector;
        this.iServiceRepositoryProvider = iServiceRepositoryProvider;
    }

    @Override
    public ServicePresenter get() {
        ServicePresenter presenter = new ServicePresenter(iServiceRepositoryProvider.get());
        MembersInjectors.injectMembers(servicePresenterMembersInjector, presenter);
        return presenter;
    }

    /**
     * Static entry point that wraps the two dependencies in a new factory; nothing is resolved
     * until get() is called.
     */
    public static Factory<ServicePresenter> create(
            MembersInjector<ServicePresenter> servicePresenterMembersInjector,
            Provider<IServiceRepository> iServiceRepositoryProvider) {
        return new ServicePresenter_Factory(servicePresenterMembersInjector, iServiceRepositoryProvider);
    }
}
