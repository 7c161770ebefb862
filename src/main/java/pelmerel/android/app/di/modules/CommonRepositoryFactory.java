/*
 * Builds ProfileRepository by passing EmployeeApi, CountryNameProvider and the
 * io.reactivex.Scheduler value to AppProvidesModule.INSTANCE.provideEmployeeConfigRepository. The
 * constructor stores three providers; get() resolves each of them in that order and hands the
 * results to the static provideCommonRepository, which checks the module result for null. No value
 * is cached, so every get() call resolves all three inputs and calls the module method again.
 */
package pelmerel.android.app.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import pelmerel.android.common.CountryNameProvider;
import pelmerel.android.data.domain.repository.ProfileRepository;
import pelmerel.android.service.servicebase.rest.EmployeeApi;

@DaggerGenerated
public final class CommonRepositoryFactory implements Factory<ProfileRepository> {
  private final Provider<EmployeeApi> provideEmployeeApiProvider;
  private final Provider<CountryNameProvider> provideAppConfigurationProvider;
  private final Provider<io.reactivex.Scheduler> provideIoSchedulerProvider;

  public CommonRepositoryFactory(Provider<EmployeeApi> provideEmployeeApiProvider, Provider<CountryNameProvider> provideAppConfigurationProvider, Provider<io.reactivex.Scheduler> provideIoSchedulerProvider) {
    this.provideEmployeeApiProvider = provideEmployeeApiProvider;
    this.provideAppConfigurationProvider = provideAppConfigurationProvider;
    this.provideIoSchedulerProvider = provideIoSchedulerProvider;
  }

  @Override
  public ProfileRepository get() {
    // If any upstream provider throws, the module method is never reached, since all arguments are
    // evaluated before the call.
    return provideCommonRepository(provideEmployeeApiProvider.get(), provideAppConfigurationProvider.get(), provideIoSchedulerProvider.get());
  }

  public static CommonRepositoryFactory create(Provider<EmployeeApi> provideEmployeeApiProvider, Provider<CountryNameProvider> provideAppConfigurationProvider, Provider<io.reactivex.Scheduler> provideIoSchedulerProvider) {
    return new CommonRepositoryFactory(provideEmployeeApiProvider, provideAppConfigurationProvider, provideIoSchedulerProvider);
  }

  /**
   * Argument order must match the module method: EmployeeApi, then CountryNameProvider, then
   * io.reactivex.Scheduler.
   */
  public static ProfileRepository provideCommonRepository(EmployeeApi provideEmployeeApi,
      CountryNameProvider provideAppConfiguration, io.reactivex.Scheduler provideIoScheduler) {
    // A null result from provideEmployeeConfigRepository ends in a NullPointerException here
    // rather than at the injection site.
    return Preconditions.checkNotNullFromProvides(AppProvidesModule.INSTANCE.provideEmployeeConfigRepository(provideEmployeeApi, provideAppConfiguration, provideIoScheduler));
  }
}
