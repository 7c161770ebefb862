package pelmerel.android.app.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pelmerel.android.common.CountryNameProvider;
import pelmerel.android.data.domain.repository.ProfileRepository;
import pelmerel.android.service.servicebase.rest.EmployeeApi;

/**
 * Supplies ProfileRepository through provideEmployeeConfigRepository.
 */
@DaggerGenerated
public final class CommonRepositoryFactory implements Factory<ProfileRepository> {
  /**
   * Argument order must match the module method: EmployeeApi, then CountryNameProvider, then
   * io.reactivex.Scheduler.
   */
  public static ProfileRepository provideCommonRepository(EmployeeApi provideEmployeeApi,
      CountryNameProvider provideAppConfiguration, io.reactivex.Scheduler provideIoScheduler) {
    return Preconditions.checkNotNullFromProvides(AppProvidesModule.INSTANCE.provideEmployeeConfigRepository(provideEmployeeApi, provideAppConfiguration, provideIoScheduler));
  }
}
