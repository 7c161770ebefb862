/*
 * Supplies TaskRepository from a single EmployeeApi, forwarding it to
 * AppProvidesModule.INSTANCE.provideProfileRepository. get() resolves the EmployeeApi provider
 * each time and returns the module's result after a null check.
 */
package pelmerel.android.app.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import pelmerel.android.data.domain.repository.TaskRepository;
import pelmerel.android.service.servicebase.rest.EmployeeApi;

@DaggerGenerated
public final class EmployeeSourceFactory implements Factory<TaskRepository> {
  private final Provider<EmployeeApi> provideEmployeeApiProvider;

  public EmployeeSourceFactory(Provider<EmployeeApi> provideEmployeeApiProvider) {
    this.provideEmployeeApiProvider = provideEmployeeApiProvider;
  }

  @Override
  public TaskRepository get() {
    return provideEmployeeSource(provideEmployeeApiProvider.get());
  }

  public static EmployeeSourceFactory create(Provider<EmployeeApi> provideEmployeeApiProvider) {
    return new EmployeeSourceFactory(provideEmployeeApiProvider);
  }

  public static TaskRepository provideEmployeeSource(EmployeeApi provideEmployeeApi) {
    // Module method provideProfileRepository is bound here to TaskRepository;
    // ProfileRepositoryFactory does not call this method and returns ShiftCountRepository through
    // provideStatusRepository.
    return Preconditions.checkNotNullFromProvides(AppProvidesModule.INSTANCE.provideProfileRepository(provideEmployeeApi));
  }
}
