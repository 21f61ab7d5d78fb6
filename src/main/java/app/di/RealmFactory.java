/*
 * Each get() calls AppModule.provideRealm, which sets the default configuration again and returns
 * a Realm from getDefaultInstance; the caller owns that instance and is responsible for closing
 * it.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.realm.Realm;

public final class RealmFactory implements Factory<Realm> {
  public final AppModule module;

  public RealmFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Realm get() {
    Realm provided = module.provideRealm();
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Realm> create(AppModule module) {
    return new RealmFactory(module);
  }
}
