package pelmerel.android.app.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pelmerel.android.data.domain.repository.JobRepository;
import pelmerel.android.service.servicebase.rest.EmployeeApi;

/**
 * Supplies JobRepository through provideTimesheetRepository, from EmployeeApi and the
 * io.reactivex.Scheduler value.
 */
@DaggerGenerated
public final class GroupRepositoryFactory implements Factory<JobRepository> {
  public static JobRepository provideGroupRepository(EmployeeApi provideEmployeeApi,
      io.reactivex.Scheduler provideIoScheduler) {
    // A null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppProvidesModule.INSTANCE.provideTimesheetRepository(provideEmployeeApi, provideIoScheduler));
  }
}
