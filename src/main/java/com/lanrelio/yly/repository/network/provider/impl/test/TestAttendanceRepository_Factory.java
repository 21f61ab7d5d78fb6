/*
 * Dagger factory for TestAttendanceRepository. Each get() pulls an AttendanceAPI, a
 * ResponseCompose and a Context from the stored providers, in that order, and builds a new
 * repository. create only wraps the providers.
 */
package com.lanrelio.yly.repository.network.provider.impl.test;

import android.content.Context;

import dagger.internal.Factory;

import com.lanrelio.yly.repository.network.api.AttendanceAPI;
import com.lanrelio.yly.repository.network.util.ResponseCompose;

import javax.inject.Provider;

public final class TestAttendanceRepository_Factory implements Factory<TestAttendanceRepository> {
    public final Provider<AttendanceAPI> attendanceAPIProvider;

    public final Provider<ResponseCompose> responseComposeProvider;

    /**
     * Source of the Context whose resources the repository reads its raw JSON attendance data
     * from. That Context must be able to open those resources.
     */
    public final Provider<Context> contextProvider;

    public TestAttendanceRepository_Factory(Provider<AttendanceAPI> attendanceAPIProvider, Provider<ResponseCompose> responseComposeProvider, Provider<Context> contextProvider) {
        this.attendanceAPIProvider = attendanceAPIProvider;
        this.responseComposeProvider = responseComposeProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public TestAttendanceRepository get() {
        // A new repository on each call.
        return new TestAttendanceRepository(attendanceAPIProvider.get(), responseComposeProvider.get(), contextProvider.get());
    }

    public static Factory<TestAttendanceRepository> create(Provider<AttendanceAPI> attendanceAPIProvider, Provider<ResponseCompose> responseComposeProvider, Provider<Context> contextProvider) {
        return new TestAttendanceRepository_Factory(attendanceAPIProvider, responseComposeProvider, contextProvider);
    }
}
