/*
 * Supplies IProjectRepository by taking a ProjectRepository from its provider, running
 * RepositoryInjector.inject on it and returning it as the interface. The inject step comes before
 * the return, so any consumer gets an instance that has already passed through it.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.lanrelio.yly.repository.network.provider.IProjectRepository;
import com.lanrelio.yly.repository.network.provider.impl.ProjectRepository;
import javax.inject.Provider;

public final class ProjectRepositoryFactory implements Factory<IProjectRepository> {
  public final RepositoryInjector module;
  public final Provider<ProjectRepository> provider;

  public ProjectRepositoryFactory(RepositoryInjector module,
      Provider<ProjectRepository> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public IProjectRepository get() {
    ProjectRepository provided = provider.get();
    module.inject(provided);
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Creates only this wrapper; no repository is built until get() runs.
   */
  public static Factory<IProjectRepository> create(RepositoryInjector module,
      Provider<ProjectRepository> provider) {
    return new ProjectRepositoryFactory(module, provider);
  }
}
