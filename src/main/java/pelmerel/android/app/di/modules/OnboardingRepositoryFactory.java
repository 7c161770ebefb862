package pelmerel.android.app.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pelmerel.android.data.domain.repository.RegistrationRepository;
import pelmerel.android.data.provider.account.AccountRepository;
import pelmerel.android.service.servicebase.rest.OnboardingApi;

/**
 * Supplies RegistrationRepository from AccountRepository, OnboardingApi and the io.reactivex.Scheduler
 * value.
 */
@DaggerGenerated
public final class OnboardingRepositoryFactory implements Factory<RegistrationRepository> {
  public static RegistrationRepository provideOnboardingRepository(
      AccountRepository provideServiceBaseRepository, OnboardingApi provideOnboardingApi,
      io.reactivex.Scheduler provideIoScheduler) {
    // The arguments keep that order. A null result from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppProvidesModule.INSTANCE.provideOnboardingRepository(provideServiceBaseRepository, provideOnboardingApi, provideIoScheduler));
  }
}
