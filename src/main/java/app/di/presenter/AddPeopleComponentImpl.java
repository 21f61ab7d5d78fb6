/*
 * Builds AddPresenter instances from an add-people repository taken from a required AppComponent.
 * The Builder must receive that AppComponent before build. initialize then wires a repository
 * provider that asks the component on every get, and the presenter factory draws from that
 * provider.
 */
package app.di.presenter;

import com.lanrelio.xianclient.module.business.addpeople.AddPresenter;
import com.lanrelio.xianclient.module.business.addpeople.AddPresenter_Factory;
import com.lanrelio.yly.repository.network.provider.IAddPeopleRepository;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AddPeopleComponentImpl implements AddPeopleComponent {

  /**
   * Asks the AppComponent on each get and adds no caching of its own. With DaggerAppComponent as
   * the source, each call returns that component's single cached repository.
   */
  private Provider<IAddPeopleRepository> addPeopleRepositoryProvider;

  private Provider<AddPresenter> addPresenterProvider;

  private AddPeopleComponentImpl(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public AddPresenter getAddPresenter() {
    return addPresenterProvider.get();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.addPeopleRepositoryProvider =
        new Factory<IAddPeopleRepository>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public IAddPeopleRepository get() {
            // Throws NullPointerException if the app component returns null, so a null repository
            // never reaches the presenter.
            return
                Preconditions.checkNotNull(
                    appComponent.getAddPeopleRepository(),
                    "Cannot return null from a non-@Nullable component method");
          }
        };

    // Not wrapped in DoubleCheck, so this class adds no caching, and every getAddPresenter call
    // goes through the factory.
    this.addPresenterProvider =
        AddPresenter_Factory.create(MembersInjectors.noOp(), addPeopleRepositoryProvider);
  }

  public static final class Builder {

    private AppComponent appComponent;

    private Builder() {}

    public AddPeopleComponent build() {
      // Fails at build time rather than later in initialize, where builder.appComponent is read.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new AddPeopleComponentImpl(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
