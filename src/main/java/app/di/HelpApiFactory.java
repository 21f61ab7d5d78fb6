/*
 * Supplies HelpAPI for the dependency graph: get() pulls Retrofit from its provider and returns
 * the proxy from ApiModule.createHelpApi; no instance is kept between calls.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.lanrelio.yly.repository.network.api.HelpAPI;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class HelpApiFactory implements Factory<HelpAPI> {
  public final ApiModule apiModule;
  public final Provider<Retrofit> retrofitProvider;

  public HelpApiFactory(ApiModule apiModule, Provider<Retrofit> retrofitProvider) {
    this.apiModule = apiModule;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HelpAPI get() {
    // Retrofit is resolved here, so the scoping its provider applies decides whether proxies share
    // one client.
    HelpAPI provided = apiModule.createHelpApi(retrofitProvider.get());
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HelpAPI> create(ApiModule apiModule, Provider<Retrofit> retrofitProvider) {
    return new HelpApiFactory(apiModule, retrofitProvider);
  }
}
