/*
 * Hands out the forgot-password repository under its interface type. The two final fields are all
 * the factory holds, so each get asks the provider again rather than caching a repository.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.lanrelio.yly.repository.network.provider.IForgetPwdRepository;
import com.lanrelio.yly.repository.network.provider.impl.ForgetPwdRepository;
import javax.inject.Provider;

/**
 * Gets a forgot-password repository from the provider, passes it through the injector, and returns
 * it as the interface type.
 */
public final class ForgetPwdRepositoryFactory implements Factory<IForgetPwdRepository> {
  public final RepositoryInjector module;
  public final Provider<ForgetPwdRepository> provider;

  public ForgetPwdRepositoryFactory(RepositoryInjector module, Provider<ForgetPwdRepository> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public IForgetPwdRepository get() {
    ForgetPwdRepository provided = provider.get();
    // The injector returns this same repository unchanged, so there is no result to keep.
    module.inject(provided);
    // A null from the provider reaches inject unchanged and is rejected only here, with this
    // message.
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IForgetPwdRepository> create(RepositoryInjector module, Provider<ForgetPwdRepository> provider) {
    return new ForgetPwdRepositoryFactory(module, provider);
  }
}
