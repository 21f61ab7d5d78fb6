/*
 * Creates MessageAPI proxies: get() gives the provider's Retrofit to ApiModule.createMessageApi
 * and returns the result, repeating both steps on each call since nothing is cached.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.lanrelio.yly.repository.network.api.MessageAPI;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class MessageApiFactory implements Factory<MessageAPI> {
  public final ApiModule apiModule;
  public final Provider<Retrofit> retrofitProvider;

  public MessageApiFactory(ApiModule apiModule, Provider<Retrofit> retrofitProvider) {
    this.apiModule = apiModule;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MessageAPI get() {
    // Retrofit is looked up per call, so the factory itself can be built before any HTTP client
    // exists.
    MessageAPI provided = apiModule.createMessageApi(retrofitProvider.get());
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MessageAPI> create(ApiModule apiModule, Provider<Retrofit> retrofitProvider) {
    return new MessageApiFactory(apiModule, retrofitProvider);
  }
}
