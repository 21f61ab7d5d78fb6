/*
 * Resolves a ForgetPwdPresenter through a two-stage chain set up by initialize(): a Factory that
 * fetches getForgetPwdRepository() from the app component whenever asked, passed into the
 * generated presenter factory. getPresenter() reads from the latter, and construction depends on
 * Builder having an app component.
 */
package app.di.presenter;

import com.lanrelio.xianclient.module.forgetpwd.ForgetPwdPresenter;
import com.lanrelio.xianclient.module.forgetpwd.ForgetPwdPresenter_Factory;
import com.lanrelio.yly.repository.network.provider.IForgetPwdRepository;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hands out ForgetPwdPresenter instances backed by the app component's getForgetPwdRepository().
 * Obtain it from Builder so the app component is present.
 */
public final class ForgetPwdComponent implements ForgetPwdSubcomponent {
  public Provider<IForgetPwdRepository> repositoryProvider;

  public Provider<ForgetPwdPresenter> presenterProvider;

  public ForgetPwdComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public ForgetPwdPresenter getPresenter() {
    return presenterProvider.get();
  }

  public final void initialize(final Builder builder) {
    this.repositoryProvider =
        new Factory<IForgetPwdRepository>() {
          public final AppComponent appComponent = builder.appComponent;

          @Override
          public IForgetPwdRepository get() {
            // Calls getForgetPwdRepository() anew on each request; a null result becomes a
            // NullPointerException carrying the message below.
            return Preconditions.checkNotNull(
                appComponent.getForgetPwdRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Runs second on purpose: repositoryProvider is read here, so it must already hold the Factory
    // above; no members are injected afterwards.
    this.presenterProvider =
        ForgetPwdPresenter_Factory.create(
            MembersInjectors.<ForgetPwdPresenter>noOp(), repositoryProvider);
  }

  public static final class Builder {
    public AppComponent appComponent;

    public Builder() {}

    public ForgetPwdSubcomponent build() {
      // An unset app component stops construction here with IllegalStateException naming the
      // AppComponent class.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new ForgetPwdComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
