/*
 * initialize(), invoked once from the constructor, stacks two providers: an anonymous Factory over
 * the app component's getMyRepository(), then the generated MyPresent factory that receives it.
 * getPresenter() queries the top one, so the repository lookup goes through the app component
 * rather than being held here.
 */
package app.di.presenter;

import com.lanrelio.xianclient.module.mine.MyPresent;
import com.lanrelio.xianclient.module.mine.MyPresent_Factory;
import com.lanrelio.yly.repository.network.provider.IMyRepository;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hands out MyPresent instances backed by the app component's getMyRepository(). Create it through
 * Builder.
 */
public final class MyComponent implements MySubcomponent {
  public Provider<IMyRepository> repositoryProvider;

  public Provider<MyPresent> presenterProvider;

  public MyComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public MyPresent getPresenter() {
    return presenterProvider.get();
  }

  public final void initialize(final Builder builder) {
    this.repositoryProvider =
        new Factory<IMyRepository>() {
          // Copied from the builder as the factory is created; the builder is not consulted again.
          public final AppComponent appComponent = builder.appComponent;

          @Override
          public IMyRepository get() {
            // Not cached; every get() calls getMyRepository() again. A null return throws
            // NullPointerException.
            return Preconditions.checkNotNull(
                appComponent.getMyRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Has to follow the repository line, since repositoryProvider's current value is handed over;
    // the no-op injector performs no member injection.
    this.presenterProvider =
        MyPresent_Factory.create(MembersInjectors.<MyPresent>noOp(), repositoryProvider);
  }

  public static final class Builder {
    public AppComponent appComponent;

    public Builder() {}

    public MySubcomponent build() {
      // Refuses to construct until an app component was set, throwing IllegalStateException with
      // the class name.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new MyComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
