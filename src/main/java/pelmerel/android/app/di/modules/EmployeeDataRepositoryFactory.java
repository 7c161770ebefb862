/*
 * Supplies ShiftCancellationRepository from one EmployeeApi via
 * AppProvidesModule.INSTANCE.provideEmployeeInfoRepository; get() resolves the EmployeeApi
 * provider, delegates to the static provide method, and null-checks what the module returns.
 */
package pelmerel.android.app.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import pelmerel.android.data.domain.repository.ShiftCancellationRepository;
import pelmerel.android.service.servicebase.rest.EmployeeApi;

@DaggerGenerated
public final class EmployeeDataRepositoryFactory implements Factory<ShiftCancellationRepository> {
  private final Provider<EmployeeApi> provideEmployeeApiProvider;

  public EmployeeDataRepositoryFactory(Provider<EmployeeApi> provideEmployeeApiProvider) {
    this.provideEmployeeApiProvider = provideEmployeeApiProvider;
  }

  @Override
  public ShiftCancellationRepository get() {
    return provideEmployeeDataRepository(provideEmployeeApiProvider.get());
  }

  public static EmployeeDataRepositoryFactory create(Provider<EmployeeApi> provideEmployeeApiProvider) {
    return new EmployeeDataRepositoryFactory(provideEmployeeApiProvider);
  }

  public static ShiftCancellationRepository provideEmployeeDataRepository(
      EmployeeApi provideEmployeeApi) {
    // The module method here is provideEmployeeInfoRepository; DocumentRepositoryFactory is the
    // one that calls provideEmployeeDataRepository, so keep the two apart when editing.
    return Preconditions.checkNotNullFromProvides(AppProvidesModule.INSTANCE.provideEmployeeInfoRepository(provideEmployeeApi));
  }
}
