/*
 * Builds, once in the constructor via initialize(), a Factory that asks the app component for
 * getProjectRepository() on every call and a generated ProjectPresenter factory that takes it.
 * getPresenter() returns whatever that presenter provider yields, and construction goes through
 * Builder, which insists on an app component.
 */
package app.di.presenter;

import com.lanrelio.xianclient.module.business.project.ProjectPresenter;
import com.lanrelio.xianclient.module.business.project.ProjectPresenter_Factory;
import com.lanrelio.yly.repository.network.provider.IProjectRepository;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hands out ProjectPresenter instances backed by the app component's getProjectRepository(). Obtain
 * it from Builder.
 */
public final class ProjectComponent implements ProjectSubcomponent {
  public Provider<IProjectRepository> repositoryProvider;

  public Provider<ProjectPresenter> presenterProvider;

  public ProjectComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public ProjectPresenter getPresenter() {
    return presenterProvider.get();
  }

  public final void initialize(final Builder builder) {
    this.repositoryProvider =
        new Factory<IProjectRepository>() {
          public final AppComponent appComponent = builder.appComponent;

          @Override
          public IProjectRepository get() {
            // No stored repository: each call re-fetches it, and null throws NullPointerException
            // with this message.
            return Preconditions.checkNotNull(
                appComponent.getProjectRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Must run after the repository assignment, because repositoryProvider is passed here and
    // would otherwise be null.
    this.presenterProvider =
        ProjectPresenter_Factory.create(
            MembersInjectors.<ProjectPresenter>noOp(), repositoryProvider);
  }

  public static final class Builder {
    public AppComponent appComponent;

    public Builder() {}

    public ProjectSubcomponent build() {
      // The only app component check; the constructor does none.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new ProjectComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      // Null fails immediately; returns the builder to chain.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
