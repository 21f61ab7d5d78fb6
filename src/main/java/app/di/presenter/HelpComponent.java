/*
 * Sets up, during construction, a Factory that reaches into the app component for
 * getHelpRepository() on each call and passes it to the generated HelpPresenter factory.
 * getPresenter() simply asks that presenter provider, so every request goes through both stages.
 */
package app.di.presenter;

import com.lanrelio.xianclient.module.mine.help.HelpPresenter;
import com.lanrelio.xianclient.module.mine.help.HelpPresenter_Factory;
import com.lanrelio.yly.repository.network.provider.IHelpRepository;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides HelpPresenter instances wired to the app component's getHelpRepository(). Construct it
 * through Builder.
 */
public final class HelpComponent implements HelpSubcomponent {
  public Provider<IHelpRepository> repositoryProvider;

  public Provider<HelpPresenter> presenterProvider;

  public HelpComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public HelpPresenter getPresenter() {
    return presenterProvider.get();
  }

  public final void initialize(final Builder builder) {
    this.repositoryProvider =
        new Factory<IHelpRepository>() {
          public final AppComponent appComponent = builder.appComponent;

          @Override
          public IHelpRepository get() {
            // A null repository from the app component throws NullPointerException here with this
            // message.
            return Preconditions.checkNotNull(
                appComponent.getHelpRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Placed after the repository assignment because repositoryProvider's current value is passed
    // here; reversed, the factory would receive null.
    this.presenterProvider =
        HelpPresenter_Factory.create(MembersInjectors.<HelpPresenter>noOp(), repositoryProvider);
  }

  public static final class Builder {
    public AppComponent appComponent;

    public Builder() {}

    public HelpSubcomponent build() {
      // The only check for an app component; the public constructor skips it.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new HelpComponent(this);
    }

    /**
     * Null is refused at once.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
