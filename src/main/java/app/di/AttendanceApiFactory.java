/*
 * Produces AttendanceAPI proxies: get() takes the current Retrofit from its provider and passes it
 * to ApiModule.createAttendanceApi, returning a new proxy each time because this class keeps no
 * cached result.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.lanrelio.yly.repository.network.api.AttendanceAPI;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class AttendanceApiFactory implements Factory<AttendanceAPI> {
  public final ApiModule apiModule;
  public final Provider<Retrofit> retrofitProvider;

  public AttendanceApiFactory(ApiModule apiModule, Provider<Retrofit> retrofitProvider) {
    this.apiModule = apiModule;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AttendanceAPI get() {
    AttendanceAPI provided = apiModule.createAttendanceApi(retrofitProvider.get());
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // returns null; otherwise the value passes through unchanged.
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AttendanceAPI> create(ApiModule apiModule,
      Provider<Retrofit> retrofitProvider) {
    return new AttendanceApiFactory(apiModule, retrofitProvider);
  }
}
