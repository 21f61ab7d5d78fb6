/*
 * Supplies LoginAPI by passing the Retrofit from its provider to ApiModule.createLoginApi on each
 * get() call and returning that proxy; this class holds only its two constructor inputs.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.lanrelio.yly.repository.network.api.LoginAPI;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class LoginApiFactory implements Factory<LoginAPI> {
  public final ApiModule apiModule;
  public final Provider<Retrofit> retrofitProvider;

  public LoginApiFactory(ApiModule apiModule, Provider<Retrofit> retrofitProvider) {
    this.apiModule = apiModule;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LoginAPI get() {
    LoginAPI provided = apiModule.createLoginApi(retrofitProvider.get());
    // Preconditions.checkNotNull raises a NullPointerException with this message on a null result;
    // a non-null proxy is returned as is.
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginAPI> create(ApiModule apiModule, Provider<Retrofit> retrofitProvider) {
    return new LoginApiFactory(apiModule, retrofitProvider);
  }
}
