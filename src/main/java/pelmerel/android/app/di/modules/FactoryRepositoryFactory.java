package pelmerel.android.app.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pelmerel.android.data.domain.repository.IdentificationRepository;
import pelmerel.android.service.servicebase.rest.EmployeeApi;

/**
 * Supplies IdentificationRepository through provideAssignmentRepository, from EmployeeApi and the
 * io.reactivex.Scheduler value.
 */
@DaggerGenerated
public final class FactoryRepositoryFactory implements Factory<IdentificationRepository> {
  public static IdentificationRepository provideFactoryRepository(
      EmployeeApi provideEmployeeApi, io.reactivex.Scheduler provideIoScheduler) {
    // A null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppProvidesModule.INSTANCE.provideAssignmentRepository(provideEmployeeApi, provideIoScheduler));
  }
}
