/*
 * Hands out IHomeRepository instances: get() obtains a HomeRepository from its provider, gives it
 * to RepositoryInjector.inject and then returns it behind the interface type, so consumers see
 * only the interface's methods.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.lanrelio.yly.repository.network.provider.IHomeRepository;
import com.lanrelio.yly.repository.network.provider.impl.HomeRepository;
import javax.inject.Provider;

public final class HomeRepositoryFactory implements Factory<IHomeRepository> {
  public final RepositoryInjector module;
  public final Provider<HomeRepository> provider;

  public HomeRepositoryFactory(RepositoryInjector module, Provider<HomeRepository> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public IHomeRepository get() {
    // The provider decides whether this is a new or a shared instance; inject runs on it every
    // time regardless.
    HomeRepository provided = provider.get();
    module.inject(provided);
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IHomeRepository> create(RepositoryInjector module,
      Provider<HomeRepository> provider) {
    return new HomeRepositoryFactory(module, provider);
  }
}
