/*
 * Chains two providers built once, in the constructor: initialize() creates a Factory that asks
 * the app component for getDisableRepository() on every call, then feeds it to the generated
 * BusinessPresenter factory that getPresenter() queries.
 */
package app.di.presenter;

import com.lanrelio.xianclient.module.business.BusinessPresenter;
import com.lanrelio.xianclient.module.business.BusinessPresenter_Factory;
import com.lanrelio.yly.repository.network.provider.IDisableRepository;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hands out BusinessPresenter instances backed by the app component's getDisableRepository(). Create
 * it through Builder, never with a half-filled builder.
 */
public final class BusinessComponent implements BusinessSubcomponent {
  public Provider<IDisableRepository> repositoryProvider;

  public Provider<BusinessPresenter> presenterProvider;

  public BusinessComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public BusinessPresenter getPresenter() {
    return presenterProvider.get();
  }

  public final void initialize(final Builder builder) {
    this.repositoryProvider =
        new Factory<IDisableRepository>() {
          // Copied from the builder when the factory is created; later changes to the builder's
          // field do not reach it.
          public final AppComponent appComponent = builder.appComponent;

          @Override
          public IDisableRepository get() {
            return Preconditions.checkNotNull(
                appComponent.getDisableRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Ordering matters: repositoryProvider must already be set, because its current value is what
    // the presenter factory receives. The no-op injector adds no member injection.
    this.presenterProvider =
        BusinessPresenter_Factory.create(
            MembersInjectors.<BusinessPresenter>noOp(), repositoryProvider);
  }

  public static final class Builder {
    public AppComponent appComponent;

    public Builder() {}

    public BusinessSubcomponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new BusinessComponent(this);
    }

    /**
     * Null fails at once with NullPointerException instead of at build(); returns the builder for
     * chaining.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
