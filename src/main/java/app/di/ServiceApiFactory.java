/*
 * Creates ServiceAPI proxies by giving the Retrofit from its provider to
 * ApiModule.createServiceApi on each get() call; only the two constructor inputs are kept between
 * calls.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.lanrelio.yly.repository.network.api.ServiceAPI;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ServiceApiFactory implements Factory<ServiceAPI> {
  public final ApiModule apiModule;
  public final Provider<Retrofit> retrofitProvider;

  public ServiceApiFactory(ApiModule apiModule, Provider<Retrofit> retrofitProvider) {
    this.apiModule = apiModule;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ServiceAPI get() {
    // Errors from the Retrofit provider or from Retrofit.create propagate directly out of get().
    ServiceAPI provided = apiModule.createServiceApi(retrofitProvider.get());
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ServiceAPI> create(ApiModule apiModule, Provider<Retrofit> retrofitProvider) {
    return new ServiceApiFactory(apiModule, retrofitProvider);
  }
}
