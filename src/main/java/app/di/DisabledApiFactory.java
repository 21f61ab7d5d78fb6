/*
 * Wires DisabledAPI into the graph: each get() hands the provider's Retrofit to
 * ApiModule.createDisabledApi and returns the resulting proxy, with no caching inside the factory.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.lanrelio.yly.repository.network.api.DisabledAPI;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class DisabledApiFactory implements Factory<DisabledAPI> {
  public final ApiModule apiModule;
  public final Provider<Retrofit> retrofitProvider;

  public DisabledApiFactory(ApiModule apiModule, Provider<Retrofit> retrofitProvider) {
    this.apiModule = apiModule;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DisabledAPI get() {
    DisabledAPI provided = apiModule.createDisabledApi(retrofitProvider.get());
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point for graph wiring; it just stores both references, so no Retrofit is
   * requested until get() runs.
   */
  public static Factory<DisabledAPI> create(ApiModule apiModule,
      Provider<Retrofit> retrofitProvider) {
    return new DisabledApiFactory(apiModule, retrofitProvider);
  }
}
