/*
 * Forwards the three resolved inputs to AppProvidesModule.INSTANCE.provideOnboardingRepository.
 * The constructor only stores providers; each get() resolves AccountRepository, then
 * OnboardingApi, then the scheduler, and the static provideOnboardingRepository rejects a null
 * module result with a NullPointerException. Because nothing is cached, each get() returns
 * whatever the module builds from the inputs resolved during that call.
 */
package pelmerel.android.app.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import pelmerel.android.data.domain.repository.RegistrationRepository;
import pelmerel.android.data.provider.account.AccountRepository;
import pelmerel.android.service.servicebase.rest.OnboardingApi;

/**
 * Supplies RegistrationRepository from AccountRepository, OnboardingApi and the io.reactivex.Scheduler
 * value.
 */
@DaggerGenerated
public final class OnboardingRepositoryFactory implements Factory<RegistrationRepository> {
  /**
   * AccountRepository is the pelmerel.android.data.provider.account type that
   * AccountRepositoryFactory also takes as an input; it is not the AuthRepository that factory
   * returns.
   */
  private final Provider<AccountRepository> provideServiceBaseRepositoryProvider;
  private final Provider<OnboardingApi> provideOnboardingApiProvider;
  private final Provider<io.reactivex.Scheduler> provideIoSchedulerProvider;

  public OnboardingRepositoryFactory(Provider<AccountRepository> provideServiceBaseRepositoryProvider, Provider<OnboardingApi> provideOnboardingApiProvider, Provider<io.reactivex.Scheduler> provideIoSchedulerProvider) {
    this.provideServiceBaseRepositoryProvider = provideServiceBaseRepositoryProvider;
    this.provideOnboardingApiProvider = provideOnboardingApiProvider;
    this.provideIoSchedulerProvider = provideIoSchedulerProvider;
  }

  @Override
  public RegistrationRepository get() {
    return provideOnboardingRepository(provideServiceBaseRepositoryProvider.get(), provideOnboardingApiProvider.get(), provideIoSchedulerProvider.get());
  }

  public static OnboardingRepositoryFactory create(Provider<AccountRepository> provideServiceBaseRepositoryProvider, Provider<OnboardingApi> provideOnboardingApiProvider, Provider<io.reactivex.Scheduler> provideIoSchedulerProvider) {
    return new OnboardingRepositoryFactory(provideServiceBaseRepositoryProvider, provideOnboardingApiProvider, provideIoSchedulerProvider);
  }

  public static RegistrationRepository provideOnboardingRepository(
      AccountRepository provideServiceBaseRepository, OnboardingApi provideOnboardingApi,
      io.reactivex.Scheduler provideIoScheduler) {
    // Parameter order follows the module method; reordering here requires the call to change with
    // it.
    return Preconditions.checkNotNullFromProvides(AppProvidesModule.INSTANCE.provideOnboardingRepository(provideServiceBaseRepository, provideOnboardingApi, provideIoScheduler));
  }
}
