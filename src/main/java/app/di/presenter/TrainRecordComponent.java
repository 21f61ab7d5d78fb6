/*
 * Sets up a two-layer chain in initialize(), invoked once from the constructor: a Factory calling
 * the app component's getTrainRecordRepository() each time, then the generated
 * TrainRecordPresenter factory built over it. getPresenter() reads the outer layer, and build()
 * will not construct without an app component.
 */
package app.di.presenter;

import com.lanrelio.xianclient.module.business.file.trainrecord.TrainRecordPresenter;
import com.lanrelio.xianclient.module.business.file.trainrecord.TrainRecordPresenter_Factory;
import com.lanrelio.yly.repository.network.provider.ITrainRecordRepository;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hands out TrainRecordPresenter instances backed by the app component's getTrainRecordRepository().
 * Create it through Builder.
 */
public final class TrainRecordComponent implements TrainRecordSubcomponent {
  public Provider<ITrainRecordRepository> repositoryProvider;

  public Provider<TrainRecordPresenter> presenterProvider;

  public TrainRecordComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public TrainRecordPresenter getPresenter() {
    return presenterProvider.get();
  }

  public final void initialize(final Builder builder) {
    // Delegating factory with no cache; the app component is asked afresh on each get().
    this.repositoryProvider =
        new Factory<ITrainRecordRepository>() {
          // Read from the builder once, at factory creation.
          public final AppComponent appComponent = builder.appComponent;

          @Override
          public ITrainRecordRepository get() {
            return Preconditions.checkNotNull(
                appComponent.getTrainRecordRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Follows the repository assignment because repositoryProvider is passed here; reversing them
    // would pass null. The no-op injector skips member injection.
    this.presenterProvider =
        TrainRecordPresenter_Factory.create(
            MembersInjectors.<TrainRecordPresenter>noOp(), repositoryProvider);
  }

  public static final class Builder {
    public AppComponent appComponent;

    public Builder() {}

    public TrainRecordSubcomponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new TrainRecordComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      // Null throws NullPointerException immediately; returns this for chaining.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
