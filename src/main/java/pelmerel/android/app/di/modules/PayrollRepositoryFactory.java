/*
 * Calls AppProvidesModule.INSTANCE.providePayrollRepository with the PayrollApi and scheduler
 * resolved on each get(). It takes PayrollApi rather than EmployeeApi as its API client. The
 * static providePayrollRepository null-checks the module result, so a null ends as a
 * NullPointerException at this point.
 */
package pelmerel.android.app.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import pelmerel.android.data.domain.repository.EarningsRepository;
import pelmerel.android.service.servicebase.rest.PayrollApi;

/**
 * Supplies EarningsRepository from PayrollApi and the io.reactivex.Scheduler value.
 */
@DaggerGenerated
public final class PayrollRepositoryFactory implements Factory<EarningsRepository> {
  private final Provider<PayrollApi> providePayrollApiProvider;
  private final Provider<io.reactivex.Scheduler> provideIoSchedulerProvider;

  public PayrollRepositoryFactory(Provider<PayrollApi> providePayrollApiProvider, Provider<io.reactivex.Scheduler> provideIoSchedulerProvider) {
    this.providePayrollApiProvider = providePayrollApiProvider;
    this.provideIoSchedulerProvider = provideIoSchedulerProvider;
  }

  @Override
  public EarningsRepository get() {
    // PayrollApi is resolved before the scheduler; no result is kept between calls.
    return providePayrollRepository(providePayrollApiProvider.get(), provideIoSchedulerProvider.get());
  }

  public static PayrollRepositoryFactory create(Provider<PayrollApi> providePayrollApiProvider, Provider<io.reactivex.Scheduler> provideIoSchedulerProvider) {
    return new PayrollRepositoryFactory(providePayrollApiProvider, provideIoSchedulerProvider);
  }

  public static EarningsRepository providePayrollRepository(PayrollApi providePayrollApi,
      io.reactivex.Scheduler provideIoScheduler) {
    return Preconditions.checkNotNullFromProvides(AppProvidesModule.INSTANCE.providePayrollRepository(providePayrollApi, provideIoScheduler));
  }
}
