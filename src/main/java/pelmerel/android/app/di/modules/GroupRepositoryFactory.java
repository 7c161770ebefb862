/*
 * Resolves EmployeeApi, then the scheduler, on every get() and hands both to the static
 * provideGroupRepository, which wraps the module call in a null check. The factory stores only the
 * two providers, so it holds no JobRepository between calls and the module method runs once per
 * get().
 */
package pelmerel.android.app.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import pelmerel.android.data.domain.repository.JobRepository;
import pelmerel.android.service.servicebase.rest.EmployeeApi;

/**
 * Supplies JobRepository through provideTimesheetRepository, from EmployeeApi and the
 * io.reactivex.Scheduler value.
 */
@DaggerGenerated
public final class GroupRepositoryFactory implements Factory<JobRepository> {
  /**
   * Provider of the API client; its get() is invoked once for each call to this factory's get().
   */
  private final Provider<EmployeeApi> provideEmployeeApiProvider;
  private final Provider<io.reactivex.Scheduler> provideIoSchedulerProvider;

  public GroupRepositoryFactory(Provider<EmployeeApi> provideEmployeeApiProvider, Provider<io.reactivex.Scheduler> provideIoSchedulerProvider) {
    this.provideEmployeeApiProvider = provideEmployeeApiProvider;
    this.provideIoSchedulerProvider = provideIoSchedulerProvider;
  }

  @Override
  public JobRepository get() {
    return provideGroupRepository(provideEmployeeApiProvider.get(), provideIoSchedulerProvider.get());
  }

  public static GroupRepositoryFactory create(Provider<EmployeeApi> provideEmployeeApiProvider, Provider<io.reactivex.Scheduler> provideIoSchedulerProvider) {
    return new GroupRepositoryFactory(provideEmployeeApiProvider, provideIoSchedulerProvider);
  }

  /**
   * Static, so the same null-checked path can be used with ready values without constructing a
   * factory.
   */
  public static JobRepository provideGroupRepository(EmployeeApi provideEmployeeApi,
      io.reactivex.Scheduler provideIoScheduler) {
    return Preconditions.checkNotNullFromProvides(AppProvidesModule.INSTANCE.provideTimesheetRepository(provideEmployeeApi, provideIoScheduler));
  }
}
