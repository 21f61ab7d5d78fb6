/*
 * Hands out the picker-data repository under its IGetDataRespository type. With only its two final
 * fields as state, each get goes back to the provider for a repository.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.lanrelio.yly.repository.network.provider.IGetDataRespository;
import com.lanrelio.yly.repository.network.provider.impl.GetDataRepository;
import javax.inject.Provider;

/**
 * Gets the picker-data repository from the provider, passes it through the injector, and returns it
 * as the interface type (spelled IGetDataRespository).
 */
public final class GetDataRepositoryFactory implements Factory<IGetDataRespository> {
  public final RepositoryInjector module;
  public final Provider<GetDataRepository> provider;

  public GetDataRepositoryFactory(RepositoryInjector module, Provider<GetDataRepository> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public IGetDataRespository get() {
    GetDataRepository provided = provider.get();
    // inject gives back the object it received, untouched, so ignoring what it returns changes
    // nothing.
    module.inject(provided);
    // Should the provider return null, inject passes it on and this check throws with the message.
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IGetDataRespository> create(RepositoryInjector module, Provider<GetDataRepository> provider) {
    return new GetDataRepositoryFactory(module, provider);
  }
}
