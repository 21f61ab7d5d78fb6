/*
 * Provides IServiceRepository: get() obtains a ServiceRepository from its provider, runs
 * RepositoryInjector.inject on it and returns it typed as the interface. Whether callers share one
 * instance depends on that provider, while the inject step happens on every get().
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.lanrelio.yly.repository.network.provider.IServiceRepository;
import com.lanrelio.yly.repository.network.provider.impl.ServiceRepository;
import javax.inject.Provider;

public final class ServiceRepositoryFactory implements Factory<IServiceRepository> {
  public final RepositoryInjector module;
  public final Provider<ServiceRepository> provider;

  public ServiceRepositoryFactory(RepositoryInjector module,
      Provider<ServiceRepository> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public IServiceRepository get() {
    ServiceRepository provided = provider.get();
    module.inject(provided);
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static wiring entry point that stores both references and builds nothing.
   */
  public static Factory<IServiceRepository> create(RepositoryInjector module,
      Provider<ServiceRepository> provider) {
    return new ServiceRepositoryFactory(module, provider);
  }
}
