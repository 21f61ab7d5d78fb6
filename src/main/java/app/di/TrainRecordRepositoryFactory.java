/*
 * Hands out ITrainRecordRepository by taking a TrainRecordRepository from its provider, sending it
 * through RepositoryInjector.inject and returning it as the interface type. Consumers therefore
 * receive an instance that has already been through inject, and see only the interface's methods.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.lanrelio.yly.repository.network.provider.ITrainRecordRepository;
import com.lanrelio.yly.repository.network.provider.impl.TrainRecordRepository;
import javax.inject.Provider;

public final class TrainRecordRepositoryFactory implements Factory<ITrainRecordRepository> {
  public final RepositoryInjector module;
  public final Provider<TrainRecordRepository> provider;

  public TrainRecordRepositoryFactory(RepositoryInjector module,
      Provider<TrainRecordRepository> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ITrainRecordRepository get() {
    TrainRecordRepository provided = provider.get();
    module.inject(provided);
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Creates only this wrapper; the provider is not called until get().
   */
  public static Factory<ITrainRecordRepository> create(RepositoryInjector module,
      Provider<TrainRecordRepository> provider) {
    return new TrainRecordRepositoryFactory(module, provider);
  }
}
