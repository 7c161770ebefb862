/*
 * Resolves EmployeeApi and then the scheduler on every get() and passes them to the static
 * provideShiftsStatusRepository, which calls the module and throws NullPointerException on a null
 * result. Only the two providers are stored, so the module method runs once per get() call and
 * this factory reuses nothing.
 */
package pelmerel.android.app.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import pelmerel.android.data.domain.repository.ShiftsStatusRepository;
import pelmerel.android.service.servicebase.rest.EmployeeApi;

/**
 * Supplies ShiftsStatusRepository through provideEmployeeJobRepository, from EmployeeApi and the
 * io.reactivex.Scheduler value.
 */
@DaggerGenerated
public final class ShiftsStatusRepositoryFactory implements Factory<ShiftsStatusRepository> {
  private final Provider<EmployeeApi> provideEmployeeApiProvider;
  private final Provider<io.reactivex.Scheduler> provideIoSchedulerProvider;

  public ShiftsStatusRepositoryFactory(Provider<EmployeeApi> provideEmployeeApiProvider, Provider<io.reactivex.Scheduler> provideIoSchedulerProvider) {
    this.provideEmployeeApiProvider = provideEmployeeApiProvider;
    this.provideIoSchedulerProvider = provideIoSchedulerProvider;
  }

  @Override
  public ShiftsStatusRepository get() {
    // Argument order matches the module method's parameter order, EmployeeApi first.
    return provideShiftsStatusRepository(provideEmployeeApiProvider.get(), provideIoSchedulerProvider.get());
  }

  public static ShiftsStatusRepositoryFactory create(Provider<EmployeeApi> provideEmployeeApiProvider, Provider<io.reactivex.Scheduler> provideIoSchedulerProvider) {
    return new ShiftsStatusRepositoryFactory(provideEmployeeApiProvider, provideIoSchedulerProvider);
  }

  public static ShiftsStatusRepository provideShiftsStatusRepository(EmployeeApi provideEmployeeApi,
      io.reactivex.Scheduler provideIoScheduler) {
    // The same null-checked path is reachable statically with ready arguments, without a factory
    // instance.
    return Preconditions.checkNotNullFromProvides(AppProvidesModule.INSTANCE.provideEmployeeJobRepository(provideEmployeeApi, provideIoScheduler));
  }
}
