/*
 * Satisfies SplashSubcomponent with nothing to inject: inject() runs a no-op members injector on
 * the activity, and the constructor ignores its builder, so the required app component is checked
 * by build() but never used.
 */
package app.di.presenter;

import com.lanrelio.xianclient.SplashActivity;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

public final class SplashComponent implements SplashSubcomponent {
  public SplashComponent(Builder builder) {}

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(SplashActivity activity) {
    MembersInjectors.<SplashActivity>noOp().injectMembers(activity);
  }

  public static final class Builder {
    public AppComponent appComponent;

    public Builder() {}

    public SplashSubcomponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new SplashComponent(this);
    }

    /**
     * The only way to satisfy build(); null is rejected immediately.
     */
    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
