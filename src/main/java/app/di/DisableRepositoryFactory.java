/*
 * Hands out the disabled-people repository under its interface type. Apart from its two final
 * fields it holds no state, so each get call fetches from the provider anew.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.lanrelio.yly.repository.network.provider.IDisableRepository;
import com.lanrelio.yly.repository.network.provider.impl.DisableRepository;
import javax.inject.Provider;

/**
 * Gets the disabled-people repository from the provider, passes it through the injector, and
 * returns it as the interface type.
 */
public final class DisableRepositoryFactory implements Factory<IDisableRepository> {
  public final RepositoryInjector module;
  public final Provider<DisableRepository> provider;

  public DisableRepositoryFactory(RepositoryInjector module, Provider<DisableRepository> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public IDisableRepository get() {
    DisableRepository provided = provider.get();
    // Nothing is filled in by inject, which returns the repository it was given, so the result is
    // not kept.
    module.inject(provided);
    // If the provider returned null, inject lets it through and this check throws with the
    // message.
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IDisableRepository> create(RepositoryInjector module, Provider<DisableRepository> provider) {
    return new DisableRepositoryFactory(module, provider);
  }
}
