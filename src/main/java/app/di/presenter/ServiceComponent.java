/*
 * initialize(), run once by the constructor, creates a Factory delegating to the app component's
 * getServiceRepository() on every call and hands it to the generated ServicePresenter factory;
 * getPresenter() asks that factory. Builder holds the app component, and build() refuses to
 * proceed without it.
 */
package app.di.presenter;

import com.lanrelio.xianclient.module.business.service.ServicePresenter;
import com.lanrelio.xianclient.module.business.service.ServicePresenter_Factory;
import com.lanrelio.yly.repository.network.provider.IServiceRepository;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies ServicePresenter instances backed by the app component's getServiceRepository(). Build it
 * through Builder.
 */
public final class ServiceComponent implements ServiceSubcomponent {
  public Provider<IServiceRepository> repositoryProvider;

  public Provider<ServicePresenter> presenterProvider;

  public ServiceComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public ServicePresenter getPresenter() {
    return presenterProvider.get();
  }

  public final void initialize(final Builder builder) {
    this.repositoryProvider =
        new Factory<IServiceRepository>() {
          // Captured once from the builder when this factory is made.
          public final AppComponent appComponent = builder.appComponent;

          @Override
          public IServiceRepository get() {
            // A null repository throws NullPointerException here, carrying the message below.
            return Preconditions.checkNotNull(
                appComponent.getServiceRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Order matters: it reads repositoryProvider, so that field must already be set. The no-op
    // injector leaves members untouched.
    this.presenterProvider =
        ServicePresenter_Factory.create(
            MembersInjectors.<ServicePresenter>noOp(), repositoryProvider);
  }

  public static final class Builder {
    public AppComponent appComponent;

    public Builder() {}

    public ServiceSubcomponent build() {
      // Throws IllegalStateException naming AppComponent when no app component was supplied.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new ServiceComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
