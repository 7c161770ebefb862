package pelmerel.android.app.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pelmerel.android.data.domain.repository.ShiftCancellationRepository;
import pelmerel.android.service.servicebase.rest.EmployeeApi;

/**
 * Supplies ShiftCancellationRepository through provideEmployeeInfoRepository, using only
 * EmployeeApi.
 */
@DaggerGenerated
public final class EmployeeDataRepositoryFactory implements Factory<ShiftCancellationRepository> {
  public static ShiftCancellationRepository provideEmployeeDataRepository(
      EmployeeApi provideEmployeeApi) {
    // A null repository from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppProvidesModule.INSTANCE.provideEmployeeInfoRepository(provideEmployeeApi));
  }
}
