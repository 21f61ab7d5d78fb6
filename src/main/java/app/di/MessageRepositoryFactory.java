/*
 * Hands out IMessageRepository by pulling a MessageRepository from its provider, sending it
 * through RepositoryInjector.inject and returning it as the interface. The concrete instance's
 * lifetime is set by that provider; this class only adds the inject step before the instance is
 * returned.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.lanrelio.yly.repository.network.provider.IMessageRepository;
import com.lanrelio.yly.repository.network.provider.impl.MessageRepository;
import javax.inject.Provider;

public final class MessageRepositoryFactory implements Factory<IMessageRepository> {
  public final RepositoryInjector module;
  public final Provider<MessageRepository> provider;

  public MessageRepositoryFactory(RepositoryInjector module,
      Provider<MessageRepository> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public IMessageRepository get() {
    MessageRepository provided = provider.get();
    module.inject(provided);
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Stores the two references only.
   */
  public static Factory<IMessageRepository> create(RepositoryInjector module,
      Provider<MessageRepository> provider) {
    return new MessageRepositoryFactory(module, provider);
  }
}
