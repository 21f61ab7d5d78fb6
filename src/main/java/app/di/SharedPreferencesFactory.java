package app.di;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Every get asks the module for the application's default SharedPreferences, the same file
 * AuthUtil.getAuthUtil(context) reads.
 */
public final class SharedPreferencesFactory implements Factory<SharedPreferences> {
  public final AppModule module;

  public SharedPreferencesFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public SharedPreferences get() {
    SharedPreferences provided = module.provideSharedPreferences();
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SharedPreferences> create(AppModule module) {
    return new SharedPreferencesFactory(module);
  }
}
