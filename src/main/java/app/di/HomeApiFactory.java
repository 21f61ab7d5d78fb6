/*
 * Builds HomeAPI proxies: each get() fetches Retrofit from the provider and passes it to
 * ApiModule.createHomeApi, so the proxy inherits that Retrofit's base URL, converters and client.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.lanrelio.yly.repository.network.api.HomeAPI;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class HomeApiFactory implements Factory<HomeAPI> {
  public final ApiModule apiModule;
  public final Provider<Retrofit> retrofitProvider;

  public HomeApiFactory(ApiModule apiModule, Provider<Retrofit> retrofitProvider) {
    this.apiModule = apiModule;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HomeAPI get() {
    HomeAPI provided = apiModule.createHomeApi(retrofitProvider.get());
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point for wiring; holds both references without calling either until get().
   */
  public static Factory<HomeAPI> create(ApiModule apiModule, Provider<Retrofit> retrofitProvider) {
    return new HomeApiFactory(apiModule, retrofitProvider);
  }
}
