/*
 * Hands out the add-people repository under its interface type. The factory keeps nothing but its
 * two final fields, so each get asks the provider again instead of reusing an earlier repository.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.lanrelio.yly.repository.network.provider.IAddPeopleRepository;
import com.lanrelio.yly.repository.network.provider.impl.AddPeopleRepository;
import javax.inject.Provider;

/**
 * Gets an add-people repository from the provider, passes it through the injector, and returns it
 * as the interface type.
 */
public final class AddPeopleRepositoryFactory implements Factory<IAddPeopleRepository> {
  public final RepositoryInjector module;
  public final Provider<AddPeopleRepository> provider;

  public AddPeopleRepositoryFactory(RepositoryInjector module, Provider<AddPeopleRepository> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public IAddPeopleRepository get() {
    AddPeopleRepository provided = provider.get();
    // inject returns its argument unchanged, so dropping its result loses nothing.
    module.inject(provided);
    // A null from the provider passes through inject as is and then fails here with this message.
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IAddPeopleRepository> create(RepositoryInjector module, Provider<AddPeopleRepository> provider) {
    return new AddPeopleRepositoryFactory(module, provider);
  }
}
