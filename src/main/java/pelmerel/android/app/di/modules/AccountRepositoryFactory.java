/*
 * Builds an AuthRepository from EmployeeApi, AccountRepository and the io.reactivex.Scheduler
 * value by forwarding them to AppProvidesModule.INSTANCE.provideAccountRepository. Each get()
 * pulls a value from all three providers and calls the static provide method. That method rejects
 * a null module result, so a null return surfaces as a NullPointerException here rather than later
 * at an injection site.
 */
package pelmerel.android.app.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import pelmerel.android.data.domain.repository.AuthRepository;
import pelmerel.android.data.provider.account.AccountRepository;
import pelmerel.android.service.servicebase.rest.EmployeeApi;

@DaggerGenerated
public final class AccountRepositoryFactory implements Factory<AuthRepository> {
  private final Provider<EmployeeApi> provideEmployeeApiProvider;
  private final Provider<AccountRepository> provideServiceBaseRepositoryProvider;
  private final Provider<io.reactivex.Scheduler> provideIoSchedulerProvider;

  public AccountRepositoryFactory(Provider<EmployeeApi> provideEmployeeApiProvider, Provider<AccountRepository> provideServiceBaseRepositoryProvider, Provider<io.reactivex.Scheduler> provideIoSchedulerProvider) {
    this.provideEmployeeApiProvider = provideEmployeeApiProvider;
    this.provideServiceBaseRepositoryProvider = provideServiceBaseRepositoryProvider;
    this.provideIoSchedulerProvider = provideIoSchedulerProvider;
  }

  @Override
  public AuthRepository get() {
    // Java evaluates arguments left to right, so the EmployeeApi provider is asked first, then
    // AccountRepository, then the scheduler; nothing is cached here, so every call repeats all
    // three lookups.
    return provideAccountRepository(provideEmployeeApiProvider.get(), provideServiceBaseRepositoryProvider.get(), provideIoSchedulerProvider.get());
  }

  public static AccountRepositoryFactory create(Provider<EmployeeApi> provideEmployeeApiProvider, Provider<AccountRepository> provideServiceBaseRepositoryProvider, Provider<io.reactivex.Scheduler> provideIoSchedulerProvider) {
    return new AccountRepositoryFactory(provideEmployeeApiProvider, provideServiceBaseRepositoryProvider, provideIoSchedulerProvider);
  }

  /**
   * Static, so it can be called with ready values and no factory instance; the null check still
   * applies on that path.
   */
  public static AuthRepository provideAccountRepository(EmployeeApi provideEmployeeApi,
      AccountRepository provideServiceBaseRepository, io.reactivex.Scheduler provideIoScheduler) {
    return Preconditions.checkNotNullFromProvides(AppProvidesModule.INSTANCE.provideAccountRepository(provideEmployeeApi, provideServiceBaseRepository, provideIoScheduler));
  }
}
