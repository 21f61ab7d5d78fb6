/*
 * Provides IHelpRepository by taking a HelpRepository from its provider, passing it through
 * RepositoryInjector.inject and returning it typed as the interface. The inject call runs before
 * the instance leaves get(), so whatever it sets up is in place by first use.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.lanrelio.yly.repository.network.provider.IHelpRepository;
import com.lanrelio.yly.repository.network.provider.impl.HelpRepository;
import javax.inject.Provider;

public final class HelpRepositoryFactory implements Factory<IHelpRepository> {
  public final RepositoryInjector module;
  public final Provider<HelpRepository> provider;

  public HelpRepositoryFactory(RepositoryInjector module, Provider<HelpRepository> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public IHelpRepository get() {
    HelpRepository provided = provider.get();
    module.inject(provided);
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only stores the references; no repository is created until get().
   */
  public static Factory<IHelpRepository> create(RepositoryInjector module, Provider<HelpRepository> provider) {
    return new HelpRepositoryFactory(module, provider);
  }
}
