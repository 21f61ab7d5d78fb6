/*
 * Supplies MyAPI proxies by handing the Retrofit from its provider to ApiModule.createMyApi on
 * each get() call; the class keeps no result between calls.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.lanrelio.yly.repository.network.api.MyAPI;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class MyApiFactory implements Factory<MyAPI> {
  public final ApiModule apiModule;
  public final Provider<Retrofit> retrofitProvider;

  public MyApiFactory(ApiModule apiModule, Provider<Retrofit> retrofitProvider) {
    this.apiModule = apiModule;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MyAPI get() {
    MyAPI provided = apiModule.createMyApi(retrofitProvider.get());
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static wiring entry point; nothing is requested from either argument until get().
   */
  public static Factory<MyAPI> create(ApiModule apiModule, Provider<Retrofit> retrofitProvider) {
    return new MyApiFactory(apiModule, retrofitProvider);
  }
}
