/*
 * Supplies AddPeopleAPI to the dependency graph by feeding a Retrofit from its provider into
 * ApiModule.createAddPeopleApi on each get() call; nothing is cached, so repeated calls build new
 * proxies.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.lanrelio.yly.repository.network.api.AddPeopleAPI;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class AddPeopleApiFactory implements Factory<AddPeopleAPI> {
  public final ApiModule apiModule;
  public final Provider<Retrofit> retrofitProvider;

  public AddPeopleApiFactory(ApiModule apiModule, Provider<Retrofit> retrofitProvider) {
    this.apiModule = apiModule;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AddPeopleAPI get() {
    // Retrofit is fetched at call time, not in the constructor, so creating this factory does no
    // client setup.
    AddPeopleAPI provided = apiModule.createAddPeopleApi(retrofitProvider.get());
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AddPeopleAPI> create(ApiModule apiModule,
      Provider<Retrofit> retrofitProvider) {
    return new AddPeopleApiFactory(apiModule, retrofitProvider);
  }
}
