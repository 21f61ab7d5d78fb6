/*
 * Returns GetDataAPI proxies built by ApiModule.createGetDataApi from the Retrofit its provider
 * yields, repeating that work on each get() call since the factory stores only its two inputs.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.lanrelio.yly.repository.network.api.GetDataAPI;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class GetDataApiFactory implements Factory<GetDataAPI> {
  public final ApiModule apiModule;
  public final Provider<Retrofit> retrofitProvider;

  public GetDataApiFactory(ApiModule apiModule, Provider<Retrofit> retrofitProvider) {
    this.apiModule = apiModule;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GetDataAPI get() {
    GetDataAPI provided = apiModule.createGetDataApi(retrofitProvider.get());
    // A null from the module is turned into a NullPointerException here rather than reaching the
    // injection site.
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GetDataAPI> create(ApiModule apiModule, Provider<Retrofit> retrofitProvider) {
    return new GetDataApiFactory(apiModule, retrofitProvider);
  }
}
