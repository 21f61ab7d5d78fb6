/*
 * Produces TrainRecordAPI proxies: each get() takes Retrofit from its provider and passes it to
 * ApiModule.createTrainRecordApi, so the proxy uses that Retrofit's base URL, converters and HTTP
 * client.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.lanrelio.yly.repository.network.api.TrainRecordAPI;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class TrainRecordApiFactory implements Factory<TrainRecordAPI> {
  public final ApiModule apiModule;
  public final Provider<Retrofit> retrofitProvider;

  public TrainRecordApiFactory(ApiModule apiModule, Provider<Retrofit> retrofitProvider) {
    this.apiModule = apiModule;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TrainRecordAPI get() {
    TrainRecordAPI provided = apiModule.createTrainRecordApi(retrofitProvider.get());
    // checkNotNull turns a null module result into a NullPointerException with this message before
    // it can reach an injection site.
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TrainRecordAPI> create(ApiModule apiModule,
      Provider<Retrofit> retrofitProvider) {
    return new TrainRecordApiFactory(apiModule, retrofitProvider);
  }
}
