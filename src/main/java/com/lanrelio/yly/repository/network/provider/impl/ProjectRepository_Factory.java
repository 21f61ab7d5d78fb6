package com.lanrelio.yly.repository.network.provider.impl;

import dagger.internal.Factory;

import com.lanrelio.yly.repository.network.api.ProjectAPI;
import com.lanrelio.yly.repository.network.util.ResponseCompose;

import javax.inject.Provider;

/**
 * Dagger factory that builds a ProjectRepository from a ProjectAPI provider and a ResponseCompose
 * provider. create() only wraps them, and get() resolves both and constructs the repository.
 */
public final class ProjectRepository_Factory implements Factory<ProjectRepository> {
  public final Provider<ProjectAPI> projectAPIProvider;

  public final Provider<ResponseCompose> responseComposeProvider;

  public ProjectRepository_Factory(
      Provider<ProjectAPI> projectAPIProvider, Provider<ResponseCompose> responseComposeProvider) {
    this.projectAPIProvider = projectAPIProvider;
    this.responseComposeProvider = responseComposeProvider;
  }

  @Override
  public ProjectRepository get() {
    // Both providers are queried on every call, and a new ProjectRepository is returned each time.
    return new ProjectRepository(projectAPIProvider.get(), responseComposeProvider.get());
  }

  public static Factory<ProjectRepository> create(
      Provider<ProjectAPI> projectAPIProvider, Provider<ResponseCompose> responseComposeProvider) {
    return new ProjectRepository_Factory(projectAPIProvider, responseComposeProvider);
  }
}
