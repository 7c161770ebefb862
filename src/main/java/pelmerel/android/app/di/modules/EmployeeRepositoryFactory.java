/*
 * Builds OfferRepository from EmployeeApi and the io.reactivex.Scheduler value through
 * AppProvidesModule.INSTANCE.provideOfferRepository. Each get() resolves both providers in that
 * order and passes the values on; the static provideEmployeeRepository wraps the module call in a
 * null check. OfferRepository is in turn an input type of the filter, interactor and offer-feed
 * factories in this package.
 */
package pelmerel.android.app.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import pelmerel.android.data.domain.repository.OfferRepository;
import pelmerel.android.service.servicebase.rest.EmployeeApi;

@DaggerGenerated
public final class EmployeeRepositoryFactory implements Factory<OfferRepository> {
  private final Provider<EmployeeApi> provideEmployeeApiProvider;
  private final Provider<io.reactivex.Scheduler> provideIoSchedulerProvider;

  public EmployeeRepositoryFactory(Provider<EmployeeApi> provideEmployeeApiProvider, Provider<io.reactivex.Scheduler> provideIoSchedulerProvider) {
    this.provideEmployeeApiProvider = provideEmployeeApiProvider;
    this.provideIoSchedulerProvider = provideIoSchedulerProvider;
  }

  @Override
  public OfferRepository get() {
    // No instance is kept between calls, so every get() asks for both inputs again.
    return provideEmployeeRepository(provideEmployeeApiProvider.get(), provideIoSchedulerProvider.get());
  }

  public static EmployeeRepositoryFactory create(Provider<EmployeeApi> provideEmployeeApiProvider, Provider<io.reactivex.Scheduler> provideIoSchedulerProvider) {
    return new EmployeeRepositoryFactory(provideEmployeeApiProvider, provideIoSchedulerProvider);
  }

  public static OfferRepository provideEmployeeRepository(EmployeeApi provideEmployeeApi,
      io.reactivex.Scheduler provideIoScheduler) {
    return Preconditions.checkNotNullFromProvides(AppProvidesModule.INSTANCE.provideOfferRepository(provideEmployeeApi, provideIoScheduler));
  }
}
