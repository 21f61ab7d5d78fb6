/*
 * Creates SelectQdByMonthPresenter instances for Dagger. Each get call takes a repository from the
 * provider, constructs a new presenter with it, and then applies the members injector to that
 * presenter. create is the static entry point that stores both dependencies. Nothing is cached, so
 * every get returns a new presenter.
 */
package com.lanrelio.xianclient.module.business.file.attendanceRecord;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import com.lanrelio.yly.repository.network.provider.IAttendanceRepository;

import javax.inject.Provider;

public final class SelectQdByMonthPresenter_Factory implements Factory<SelectQdByMonthPresenter> {
  public final MembersInjector<SelectQdByMonthPresenter> selectQdByMonthPresenterMembersInjector;
  public final Provider<IAttendanceRepository> attendanceRepositoryProvider;

  public SelectQdByMonthPresenter_Factory(
      MembersInjector<SelectQdByMonthPresenter> selectQdByMonthPresenterMembersInjector,
      Provider<IAttendanceRepository> attendanceRepositoryProvider) {
    this.selectQdByMonthPresenterMembersInjector = selectQdByMonthPresenterMembersInjector;
    this.attendanceRepositoryProvider = attendanceRepositoryProvider;
  }

  @Override
  public SelectQdByMonthPresenter get() {
    // Members injection runs after construction, so any injected fields are set on a presenter
    // that is already built.
    return (SelectQdByMonthPresenter)
        MembersInjectors.injectMembers(
            selectQdByMonthPresenterMembersInjector,
            new SelectQdByMonthPresenter(attendanceRepositoryProvider.get()));
  }

  public static Factory<SelectQdByMonthPresenter> create(
      MembersInjector<SelectQdByMonthPresenter> selectQdByMonthPresenterMembersInjector,
      Provider<IAttendanceRepository> attendanceRepositoryProvider) {
    return new SelectQdByMonthPresenter_Factory(
        selectQdByMonthPresenterMembersInjector, attendanceRepositoryProvider);
  }
}
