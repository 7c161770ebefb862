package pelmerel.android.app.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pelmerel.android.data.domain.repository.ShiftsStatusRepository;
import pelmerel.android.service.servicebase.rest.EmployeeApi;

/**
 * Supplies ShiftsStatusRepository through provideEmployeeJobRepository, from EmployeeApi and the
 * io.reactivex.Scheduler value.
 */
@DaggerGenerated
public final class ShiftsStatusRepositoryFactory implements Factory<ShiftsStatusRepository> {
  public static ShiftsStatusRepository provideShiftsStatusRepository(EmployeeApi provideEmployeeApi,
      io.reactivex.Scheduler provideIoScheduler) {
    // A null result throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(AppProvidesModule.INSTANCE.provideEmployeeJobRepository(provideEmployeeApi, provideIoScheduler));
  }
}
