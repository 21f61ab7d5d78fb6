/*
 * Provides IMyRepository: get() takes a MyRepository from its provider, passes it to
 * RepositoryInjector.inject, then returns it as the interface type so consumers see only that
 * interface's methods.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.lanrelio.yly.repository.network.provider.IMyRepository;
import com.lanrelio.yly.repository.network.provider.impl.MyRepository;
import javax.inject.Provider;

public final class MyRepositoryFactory implements Factory<IMyRepository> {
  public final RepositoryInjector module;
  public final Provider<MyRepository> provider;

  public MyRepositoryFactory(RepositoryInjector module, Provider<MyRepository> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public IMyRepository get() {
    // Inject runs on each instance the provider returns, whether the provider hands back a new one
    // or a shared one.
    MyRepository provided = provider.get();
    module.inject(provided);
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IMyRepository> create(RepositoryInjector module,
      Provider<MyRepository> provider) {
    return new MyRepositoryFactory(module, provider);
  }
}
