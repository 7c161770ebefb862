/*
 * Delegates to AppProvidesModule.INSTANCE for an IdentificationRepository, resolving both stored
 * providers on every get() and passing the values straight through in field order. The static
 * provideFactoryRepository can be called without a factory and still rejects a null module result
 * with a NullPointerException, so both paths share the same check.
 */
package pelmerel.android.app.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import pelmerel.android.data.domain.repository.IdentificationRepository;
import pelmerel.android.service.servicebase.rest.EmployeeApi;

/**
 * Supplies IdentificationRepository through provideAssignmentRepository, from EmployeeApi and the
 * io.reactivex.Scheduler value.
 */
@DaggerGenerated
public final class FactoryRepositoryFactory implements Factory<IdentificationRepository> {
  private final Provider<EmployeeApi> provideEmployeeApiProvider;
  private final Provider<io.reactivex.Scheduler> provideIoSchedulerProvider;

  public FactoryRepositoryFactory(Provider<EmployeeApi> provideEmployeeApiProvider, Provider<io.reactivex.Scheduler> provideIoSchedulerProvider) {
    this.provideEmployeeApiProvider = provideEmployeeApiProvider;
    this.provideIoSchedulerProvider = provideIoSchedulerProvider;
  }

  @Override
  public IdentificationRepository get() {
    // EmployeeApi is resolved before the scheduler because Java evaluates arguments left to right;
    // nothing is cached between calls.
    return provideFactoryRepository(provideEmployeeApiProvider.get(), provideIoSchedulerProvider.get());
  }

  public static FactoryRepositoryFactory create(Provider<EmployeeApi> provideEmployeeApiProvider, Provider<io.reactivex.Scheduler> provideIoSchedulerProvider) {
    return new FactoryRepositoryFactory(provideEmployeeApiProvider, provideIoSchedulerProvider);
  }

  public static IdentificationRepository provideFactoryRepository(
      EmployeeApi provideEmployeeApi, io.reactivex.Scheduler provideIoScheduler) {
    return Preconditions.checkNotNullFromProvides(AppProvidesModule.INSTANCE.provideAssignmentRepository(provideEmployeeApi, provideIoScheduler));
  }
}
