/*
 * Hands out the attendance repository under its interface type. No state is kept between calls
 * beyond the two final fields, so every get goes back to the provider for the repository.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.lanrelio.yly.repository.network.provider.IAttendanceRepository;
import com.lanrelio.yly.repository.network.provider.impl.AttendanceRepository;
import javax.inject.Provider;

/**
 * Gets an attendance repository from the provider, passes it through the injector, and returns it
 * as the interface type.
 */
public final class AttendanceRepositoryFactory implements Factory<IAttendanceRepository> {
  public final RepositoryInjector module;
  public final Provider<AttendanceRepository> provider;

  public AttendanceRepositoryFactory(RepositoryInjector module, Provider<AttendanceRepository> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public IAttendanceRepository get() {
    AttendanceRepository provided = provider.get();
    // The injector gives back the same object it was passed, which is why its return value can be
    // ignored here.
    module.inject(provided);
    // A null provided value is only caught at this check, after inject has already received it.
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IAttendanceRepository> create(RepositoryInjector module, Provider<AttendanceRepository> provider) {
    return new AttendanceRepositoryFactory(module, provider);
  }
}
