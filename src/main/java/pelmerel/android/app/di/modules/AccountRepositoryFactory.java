package pelmerel.android.app.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pelmerel.android.data.domain.repository.AuthRepository;
import pelmerel.android.data.provider.account.AccountRepository;
import pelmerel.android.service.servicebase.rest.EmployeeApi;

/**
 * Supplies AuthRepository. Its AccountRepository input is the data-layer type from
 * data.provider.account, not this factory.
 */
@DaggerGenerated
public final class AccountRepositoryFactory implements Factory<AuthRepository> {
  public static AuthRepository provideAccountRepository(EmployeeApi provideEmployeeApi,
      AccountRepository provideServiceBaseRepository, io.reactivex.Scheduler provideIoScheduler) {
    // A null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppProvidesModule.INSTANCE.provideAccountRepository(provideEmployeeApi, provideServiceBaseRepository, provideIoScheduler));
  }
}
