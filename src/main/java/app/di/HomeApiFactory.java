package app.di;

import c.b.Factory;
import c.b.Preconditions;
import com.lanrelio.yly.repository.network.api.HomeAPI;
import e.a.Provider;
import retrofit2.Retrofit;

/**
 * Supplies the home API by having the module build it from the Retrofit the provider yields at
 * each get.
 */
public final class HomeApiFactory implements Factory<HomeAPI> {
  public final ApiModule apiModule;
  public final Provider<Retrofit> retrofitProvider;

  public HomeApiFactory(ApiModule apiModule, Provider<Retrofit> retrofitProvider) {
    this.apiModule = apiModule;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HomeAPI get() {
    // Retrofit is fetched here, not in the constructor.
    HomeAPI provided = apiModule.createHomeApi(retrofitProvider.get());
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HomeAPI> create(ApiModule apiModule, Provider<Retrofit> retrofitProvider) {
    return new HomeApiFactory(apiModule, retrofitProvider);
  }
}
