/*
 * Supplies AttendanceRepository instances through Provider objects. The constructor keeps one
 * provider per dependency, get asks each for a value and builds a repository, and the static
 * create builds the factory from the same two providers.
 */
package com.lanrelio.yly.repository.network.provider.impl;

import dagger.internal.Factory;

import com.lanrelio.yly.repository.network.api.AttendanceAPI;
import com.lanrelio.yly.repository.network.util.ResponseCompose;

import javax.inject.Provider;

public final class AttendanceRepository_Factory implements Factory<AttendanceRepository> {
  public final Provider<AttendanceAPI> attendanceAPIProvider;
  
  public final Provider<ResponseCompose> responseComposeProvider;
  
  public AttendanceRepository_Factory(Provider<AttendanceAPI> attendanceAPIProvider,
      Provider<ResponseCompose> responseComposeProvider) {  
    this.attendanceAPIProvider = attendanceAPIProvider;
    this.responseComposeProvider = responseComposeProvider;
  }

  @Override
  public AttendanceRepository get() {  
    // A new repository is built on each call, with one get call to each provider; whether
    // instances are shared is up to the providers.
    return new AttendanceRepository(attendanceAPIProvider.get(), responseComposeProvider.get());
  }

  public static Factory<AttendanceRepository> create(
      Provider<AttendanceAPI> attendanceAPIProvider,
      Provider<ResponseCompose> responseComposeProvider) {
    return new AttendanceRepository_Factory(attendanceAPIProvider, responseComposeProvider);
  }
}
