/*
 * Creates ForgetAPI proxies on demand by calling ApiModule.createForgetApi with the Retrofit its
 * provider returns; both collaborators are fixed at construction and every get() repeats the
 * lookup and creation.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.lanrelio.yly.repository.network.api.ForgetAPI;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ForgetApiFactory implements Factory<ForgetAPI> {
  public final ApiModule apiModule;
  public final Provider<Retrofit> retrofitProvider;

  public ForgetApiFactory(ApiModule apiModule, Provider<Retrofit> retrofitProvider) {
    this.apiModule = apiModule;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ForgetAPI get() {
    // Any exception from the Retrofit provider or from Retrofit.create propagates straight out of
    // get().
    ForgetAPI provided = apiModule.createForgetApi(retrofitProvider.get());
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ForgetAPI> create(ApiModule apiModule, Provider<Retrofit> retrofitProvider) {
    return new ForgetApiFactory(apiModule, retrofitProvider);
  }
}
