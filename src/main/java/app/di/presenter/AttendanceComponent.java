/*
 * Wires one dependency chain: the constructor runs initialize(), which first wraps the app
 * component's attendance repository getter in a Factory and then hands that Factory to the
 * generated presenter factory. getPresenter() resolves through that chain, so the repository is
 * looked up via the app component rather than stored here.
 */
package app.di.presenter;

import com.lanrelio.xianclient.module.business.file.attendanceRecord.SelectQdByMonthPresenter;
import com.lanrelio.xianclient.module.business.file.attendanceRecord.SelectQdByMonthPresenter_Factory;
import com.lanrelio.yly.repository.network.provider.IAttendanceRepository;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies SelectQdByMonthPresenter instances backed by the app component's
 * getAttendanceRepository(). Construct through Builder so the app component is set.
 */
public final class AttendanceComponent implements AttendanceSubcomponent {
  public Provider<IAttendanceRepository> repositoryProvider;

  public Provider<SelectQdByMonthPresenter> presenterProvider;

  public AttendanceComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public SelectQdByMonthPresenter getPresenter() {
    return presenterProvider.get();
  }

  public final void initialize(final Builder builder) {
    // No caching here: each get() calls getAttendanceRepository() again, and a null result throws
    // NullPointerException with the message below.
    this.repositoryProvider =
        new Factory<IAttendanceRepository>() {
          public final AppComponent appComponent = builder.appComponent;

          @Override
          public IAttendanceRepository get() {
            return Preconditions.checkNotNull(
                appComponent.getAttendanceRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Has to run after repositoryProvider is assigned, since that field is passed in; swapping the
    // two would give the factory null.
    this.presenterProvider =
        SelectQdByMonthPresenter_Factory.create(
            MembersInjectors.<SelectQdByMonthPresenter>noOp(), repositoryProvider);
  }

  public static final class Builder {
    public AppComponent appComponent;

    public Builder() {}

    public AttendanceSubcomponent build() {
      // Guards construction; the constructor itself performs no null check on the builder's app
      // component.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new AttendanceComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
