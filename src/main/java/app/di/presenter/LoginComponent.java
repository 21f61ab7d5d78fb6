/*
 * getPresenter() draws LoginPresenter from a provider that initialize() builds on top of a second
 * one, a Factory returning the app component's getLoginRepository() result on each call. Both are
 * fixed once in the constructor, from a builder that build() has already checked for an app
 * component.
 */
package app.di.presenter;

import com.lanrelio.xianclient.module.login.LoginPresenter;
import com.lanrelio.xianclient.module.login.LoginPresenter_Factory;
import com.lanrelio.yly.repository.network.provider.ILoginRepository;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides LoginPresenter instances wired to the app component's getLoginRepository(). Use Builder to
 * create it.
 */
public final class LoginComponent implements LoginSubcomponent {
  public Provider<ILoginRepository> repositoryProvider;

  public Provider<LoginPresenter> presenterProvider;

  public LoginComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public LoginPresenter getPresenter() {
    return presenterProvider.get();
  }

  public final void initialize(final Builder builder) {
    this.repositoryProvider =
        new Factory<ILoginRepository>() {
          public final AppComponent appComponent = builder.appComponent;

          @Override
          public ILoginRepository get() {
            // Fresh call per request with no caching; null triggers NullPointerException.
            return Preconditions.checkNotNull(
                appComponent.getLoginRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Must come second, after repositoryProvider exists, or the presenter factory would get null.
    this.presenterProvider =
        LoginPresenter_Factory.create(
            MembersInjectors.<LoginPresenter>noOp(), repositoryProvider);
  }

  public static final class Builder {
    public AppComponent appComponent;

    public Builder() {}

    public LoginSubcomponent build() {
      // Fails with IllegalStateException when appComponent(...) was never called.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new LoginComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      // A null argument is refused right away.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
