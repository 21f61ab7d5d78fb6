/*
 * Two providers, created once by initialize() during construction, turn the app component into
 * MessagePresenter instances: a Factory re-fetching getMessageRepository() per call, and the
 * generated presenter factory wrapping it, which getPresenter() asks. The builder must hold an app
 * component or build() throws.
 */
package app.di.presenter;

import com.lanrelio.xianclient.module.message.MessagePresenter;
import com.lanrelio.xianclient.module.message.MessagePresenter_Factory;
import com.lanrelio.yly.repository.network.provider.IMessageRepository;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides MessagePresenter instances wired to the app component's getMessageRepository(). Build it
 * only via Builder.
 */
public final class MessageComponent implements MessageSubcomponent {
  public Provider<IMessageRepository> repositoryProvider;

  public Provider<MessagePresenter> presenterProvider;

  public MessageComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public MessagePresenter getPresenter() {
    return presenterProvider.get();
  }

  public final void initialize(final Builder builder) {
    this.repositoryProvider =
        new Factory<IMessageRepository>() {
          // Fixed at factory creation from the builder's field; later edits to the builder are not
          // seen.
          public final AppComponent appComponent = builder.appComponent;

          @Override
          public IMessageRepository get() {
            // Each get() re-asks the app component; a null reply throws NullPointerException.
            return Preconditions.checkNotNull(
                appComponent.getMessageRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Reads repositoryProvider, so it must follow that assignment; the no-op injector means
    // nothing is injected into members.
    this.presenterProvider =
        MessagePresenter_Factory.create(
            MembersInjectors.<MessagePresenter>noOp(), repositoryProvider);
  }

  public static final class Builder {
    public AppComponent appComponent;

    public Builder() {}

    public MessageSubcomponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new MessageComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      // Null throws at once; returns this for chaining.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
