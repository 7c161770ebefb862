package pelmerel.android.app.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pelmerel.android.data.domain.repository.DocumentRepository;
import pelmerel.android.service.servicebase.rest.EmployeeApi;
import pelmerel.android.service.servicebase.rest.UnauthedApi;

/**
 * Supplies DocumentRepository from both EmployeeApi and UnauthedApi. WorkPermitInteractorFactory
 * takes a DocumentRepository.
 */
@DaggerGenerated
public final class UnauthedRepositoryFactory implements Factory<DocumentRepository> {
  public static DocumentRepository provideUnauthedRepository(EmployeeApi provideEmployeeApi,
      UnauthedApi provideUnauthedApi, io.reactivex.Scheduler provideIoScheduler) {
    // A null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppProvidesModule.INSTANCE.provideDocumentRepository(provideEmployeeApi, provideUnauthedApi, provideIoScheduler));
  }
}
