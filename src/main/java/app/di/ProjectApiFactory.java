/*
 * Produces ProjectAPI proxies: each get() obtains Retrofit from its provider and passes it to
 * ApiModule.createProjectApi, returning the proxy without caching it.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.lanrelio.yly.repository.network.api.ProjectAPI;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ProjectApiFactory implements Factory<ProjectAPI> {
  public final ApiModule apiModule;
  public final Provider<Retrofit> retrofitProvider;

  public ProjectApiFactory(ApiModule apiModule, Provider<Retrofit> retrofitProvider) {
    this.apiModule = apiModule;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ProjectAPI get() {
    ProjectAPI provided = apiModule.createProjectApi(retrofitProvider.get());
    // A null from the module becomes a NullPointerException with this message; otherwise the proxy
    // is returned unchanged.
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProjectAPI> create(ApiModule apiModule, Provider<Retrofit> retrofitProvider) {
    return new ProjectApiFactory(apiModule, retrofitProvider);
  }
}
