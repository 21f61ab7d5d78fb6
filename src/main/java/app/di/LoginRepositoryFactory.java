/*
 * Provides ILoginRepository: each get() takes a LoginRepository from its provider, runs
 * RepositoryInjector.inject on it, and returns it as the interface type. Doing the injection here
 * means each consumer receives an instance that has already gone through inject.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.lanrelio.yly.repository.network.provider.ILoginRepository;
import com.lanrelio.yly.repository.network.provider.impl.LoginRepository;
import javax.inject.Provider;

public final class LoginRepositoryFactory implements Factory<ILoginRepository> {
  public final RepositoryInjector module;
  public final Provider<LoginRepository> provider;

  public LoginRepositoryFactory(RepositoryInjector module, Provider<LoginRepository> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ILoginRepository get() {
    LoginRepository provided = provider.get();
    module.inject(provided);
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Factory method for graph wiring; it creates nothing beyond this wrapper.
   */
  public static Factory<ILoginRepository> create(RepositoryInjector module,
      Provider<LoginRepository> provider) {
    return new LoginRepositoryFactory(module, provider);
  }
}
