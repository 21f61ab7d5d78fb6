/*
 * Feeds FragmentHomePresenter creation from the app component: initialize(), called once by the
 * constructor, builds a Factory that calls getHomeRepository() on every get() and passes it to the
 * generated presenter factory, which getPresenter() then queries. build() insists on an app
 * component first.
 */
package app.di.presenter;

import com.lanrelio.xianclient.module.home.FragmentHomePresenter;
import com.lanrelio.xianclient.module.home.FragmentHomePresenter_Factory;
import com.lanrelio.yly.repository.network.provider.IHomeRepository;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies FragmentHomePresenter instances that draw on the app component's getHomeRepository().
 * Build via Builder.
 */
public final class HomeComponent implements HomeSubcomponent {
  public Provider<IHomeRepository> repositoryProvider;

  public Provider<FragmentHomePresenter> presenterProvider;

  public HomeComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public FragmentHomePresenter getPresenter() {
    return presenterProvider.get();
  }

  public final void initialize(final Builder builder) {
    this.repositoryProvider =
        new Factory<IHomeRepository>() {
          // Taken from the builder once, when the factory is instantiated inside initialize().
          public final AppComponent appComponent = builder.appComponent;

          @Override
          public IHomeRepository get() {
            // Rejects a null repository with NullPointerException rather than letting it reach the
            // presenter.
            return Preconditions.checkNotNull(
                appComponent.getHomeRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Order is required: repositoryProvider must hold the Factory before being passed here. No
    // member injection follows, given the no-op injector.
    this.presenterProvider =
        FragmentHomePresenter_Factory.create(
            MembersInjectors.<FragmentHomePresenter>noOp(), repositoryProvider);
  }

  public static final class Builder {
    public AppComponent appComponent;

    public Builder() {}

    public HomeSubcomponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new HomeComponent(this);
    }

    /**
     * Returns this so the call chains into build().
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
