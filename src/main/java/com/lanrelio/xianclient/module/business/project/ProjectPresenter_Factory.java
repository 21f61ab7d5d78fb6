/*
 * Dagger factory for ProjectPresenter. Each get() builds a new presenter with a repository from
 * the provider and then runs the members injector on it, so this factory caches nothing. create
 * wraps the same two dependencies into a factory.
 */
package com.lanrelio.xianclient.module.business.project;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import com.lanrelio.yly.repository.network.provider.IProjectRepository;

import javax.inject.Provider;

public final class ProjectPresenter_Factory implements Factory<ProjectPresenter> {
    public final MembersInjector<ProjectPresenter> projectPresenterMembersInjector;
    public final Provider<IProjectRepository> iProjectRepositoryProvider;

    public ProjectPresenter_Factory(MembersInjector<ProjectPresenter> projectPresenterMembersInjector,
                                    Provider<IProjectRepository> iProjectRepositoryProvider) {
        this.projectPresenterMembersInjector = projectPresenterMembersInjector;
        this.iProjectRepositoryProvider = iProjectRepositoryProvider;
    }

    @Override
    public ProjectPresenter get() {
        ProjectPresenter presenter = new ProjectPresenter(iProjectRepositoryProvider.get());
        MembersInjectors.injectMembers(projectPresenterMembersInjector, presenter);
        return presenter;
    }

    public static Factory<ProjectPresenter> create(MembersInjector<ProjectPresenter> projectPresenterMembersInjector,
                                                   Provider<IProjectRepository> iProjectRepositoryProvider) {
        return new ProjectPresenter_Factory(projectPresenterMembersInjector, iProjectRepositoryProvider);
    }
}
