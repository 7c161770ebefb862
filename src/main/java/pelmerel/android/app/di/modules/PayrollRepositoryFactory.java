package pelmerel.android.app.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pelmerel.android.data.domain.repository.EarningsRepository;
import pelmerel.android.service.servicebase.rest.PayrollApi;

/**
 * Supplies EarningsRepository from PayrollApi and the io.reactivex.Scheduler value.
 */
@DaggerGenerated
public final class PayrollRepositoryFactory implements Factory<EarningsRepository> {
  public static EarningsRepository providePayrollRepository(PayrollApi providePayrollApi,
      io.reactivex.Scheduler provideIoScheduler) {
    // A null repository throws NullPointerException instead of being handed to dependents.
    return Preconditions.checkNotNullFromProvides(AppProvidesModule.INSTANCE.providePayrollRepository(providePayrollApi, provideIoScheduler));
  }
}
