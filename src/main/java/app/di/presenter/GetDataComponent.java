/*
 * getPresenter() pulls a GetDataPresonter from a provider chain assembled once by initialize(): a
 * Factory that delegates to the app component's getGetDataRepository() on every call, fed into the
 * generated presenter factory. The Builder must carry an app component before build() will
 * construct anything.
 */
package app.di.presenter;

import com.lanrelio.xianclient.module.business.project.addproject.GetDataPresonter;
import com.lanrelio.xianclient.module.business.project.addproject.GetDataPresonter_Factory;
import com.lanrelio.yly.repository.network.provider.IGetDataRespository;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies GetDataPresonter instances backed by the app component's getGetDataRepository(). Always
 * build through Builder.
 */
public final class GetDataComponent implements GetDataSubcomponent {
  public Provider<IGetDataRespository> repositoryProvider;

  public Provider<GetDataPresonter> presenterProvider;

  public GetDataComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public GetDataPresonter getPresenter() {
    return presenterProvider.get();
  }

  public final void initialize(final Builder builder) {
    this.repositoryProvider =
        new Factory<IGetDataRespository>() {
          // Captured at factory creation from the builder, not re-read afterwards.
          public final AppComponent appComponent = builder.appComponent;

          @Override
          public IGetDataRespository get() {
            // Not memoised: each call goes back to the app component, and a null repository throws
            // NullPointerException.
            return Preconditions.checkNotNull(
                appComponent.getGetDataRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Depends on the line above having assigned repositoryProvider; earlier it would still be
    // null. The no-op injector skips member injection.
    this.presenterProvider =
        GetDataPresonter_Factory.create(
            MembersInjectors.<GetDataPresonter>noOp(), repositoryProvider);
  }

  public static final class Builder {
    public AppComponent appComponent;

    public Builder() {}

    public GetDataSubcomponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new GetDataComponent(this);
    }

    /**
     * Rejects null at once; returns this for chaining.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
