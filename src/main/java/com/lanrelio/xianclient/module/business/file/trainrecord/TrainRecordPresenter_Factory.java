/*
 * Supplies TrainRecordPresenter instances to Dagger. Each get call builds a new presenter around
 * the repository taken from the provider and then runs the members injector on it, so no instance
 * is shared between calls. create is the static entry point that pairs an injector with a
 * repository provider.
 */
package com.lanrelio.xianclient.module.business.file.trainrecord;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

import com.lanrelio.yly.repository.network.provider.ITrainRecordRepository;

public final class TrainRecordPresenter_Factory implements Factory<TrainRecordPresenter> {
  public final MembersInjector<TrainRecordPresenter> trainRecordPresenterMembersInjector;

  public final Provider<ITrainRecordRepository> iTrainRecordRepositoryProvider;

  public TrainRecordPresenter_Factory(
      MembersInjector<TrainRecordPresenter> trainRecordPresenterMembersInjector,
      Provider<ITrainRecordRepository> iTrainRecordRepositoryProvider) {
    this.trainRecordPresenterMembersInjector = trainRecordPresenterMembersInjector;
    this.iTrainRecordRepositoryProvider = iTrainRecordRepositoryProvider;
  }

  @Override
  public TrainRecordPresenter get() {
    // The repository is fetched from the provider on every call, not once when the factory is
    // made.
    return MembersInjectors.injectMembers(
        trainRecordPresenterMembersInjector,
        new TrainRecordPresenter(iTrainRecordRepositoryProvider.get()));
  }

  public static Factory<TrainRecordPresenter> create(
      MembersInjector<TrainRecordPresenter> trainRecordPresenterMembersInjector,
      Provider<ITrainRecordRepository> iTrainRecordRepositoryProvider) {
    return new TrainRecordPresenter_Factory(
        trainRecordPresenterMembersInjector, iTrainRecordRepositoryProvider);
  }
}
