package app.di;

import com.lanrelio.xianclient.util.HeaderInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Every get builds a new Retrofit through provideRetrofit, with a header interceptor taken from
 * the provider; the component wraps this factory in DoubleCheck, so the app keeps one.
 */
public final class RetrofitFactory implements Factory<Retrofit> {
  public final AppModule module;
  public final Provider<HeaderInterceptor> headerInterceptorProvider;

  public RetrofitFactory(AppModule module, Provider<HeaderInterceptor> headerInterceptorProvider) {
    this.module = module;
    this.headerInterceptorProvider = headerInterceptorProvider;
  }

  @Override
  public Retrofit get() {
    Retrofit provided = module.provideRetrofit(headerInterceptorProvider.get());
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit> create(AppModule module,
      Provider<HeaderInterceptor> headerInterceptorProvider) {
    return new RetrofitFactory(module, headerInterceptorProvider);
  }
}
