/*
 * Builds a new ResponseCompose through AppModule on every get(), each constructed with the
 * module's application context; checkNotNull only converts a null module result into a
 * NullPointerException.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.lanrelio.yly.repository.network.util.ResponseCompose;

public final class ResponseComposeFactory implements Factory<ResponseCompose> {
  public final AppModule module;

  public ResponseComposeFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ResponseCompose get() {
    ResponseCompose provided = module.provideResponseCompose();
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ResponseCompose> create(AppModule module) {
    return new ResponseComposeFactory(module);
  }
}
