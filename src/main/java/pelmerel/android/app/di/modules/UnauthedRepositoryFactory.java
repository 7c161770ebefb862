/*
 * Builds DocumentRepository from EmployeeApi, UnauthedApi and the io.reactivex.Scheduler value
 * through AppProvidesModule.INSTANCE.provideDocumentRepository. get() resolves the three providers
 * in that order, and the static provideUnauthedRepository null-checks the module result.
 * DocumentRepository is also an input type of WorkPermitInteractorFactory.
 */
package pelmerel.android.app.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import pelmerel.android.data.domain.repository.DocumentRepository;
import pelmerel.android.service.servicebase.rest.EmployeeApi;
import pelmerel.android.service.servicebase.rest.UnauthedApi;

@DaggerGenerated
public final class UnauthedRepositoryFactory implements Factory<DocumentRepository> {
  private final Provider<EmployeeApi> provideEmployeeApiProvider;
  /**
   * UnauthedApi is a second API client type held beside EmployeeApi; both are handed to the module
   * together.
   */
  private final Provider<UnauthedApi> provideUnauthedApiProvider;
  private final Provider<io.reactivex.Scheduler> provideIoSchedulerProvider;

  public UnauthedRepositoryFactory(Provider<EmployeeApi> provideEmployeeApiProvider, Provider<UnauthedApi> provideUnauthedApiProvider, Provider<io.reactivex.Scheduler> provideIoSchedulerProvider) {
    this.provideEmployeeApiProvider = provideEmployeeApiProvider;
    this.provideUnauthedApiProvider = provideUnauthedApiProvider;
    this.provideIoSchedulerProvider = provideIoSchedulerProvider;
  }

  @Override
  public DocumentRepository get() {
    // Nothing is cached; an exception from any provider prevents the module call.
    return provideUnauthedRepository(provideEmployeeApiProvider.get(), provideUnauthedApiProvider.get(), provideIoSchedulerProvider.get());
  }

  public static UnauthedRepositoryFactory create(Provider<EmployeeApi> provideEmployeeApiProvider, Provider<UnauthedApi> provideUnauthedApiProvider, Provider<io.reactivex.Scheduler> provideIoSchedulerProvider) {
    return new UnauthedRepositoryFactory(provideEmployeeApiProvider, provideUnauthedApiProvider, provideIoSchedulerProvider);
  }

  public static DocumentRepository provideUnauthedRepository(EmployeeApi provideEmployeeApi,
      UnauthedApi provideUnauthedApi, io.reactivex.Scheduler provideIoScheduler) {
    // The bound type DocumentRepository differs from TalentDataRepository, which
    // DocumentRepositoryFactory returns; trace by return type, not by factory name.
    return Preconditions.checkNotNullFromProvides(AppProvidesModule.INSTANCE.provideDocumentRepository(provideEmployeeApi, provideUnauthedApi, provideIoScheduler));
  }
}
