/*
 * Builds OfferInteractor from an OfferRepository and a FeatureFlagRepository by forwarding them to
 * AppProvidesModule.INSTANCE.provideOfferInteractor. get() resolves the repository provider first
 * and the feature-flag provider second, then the static provideInteractor null-checks the module
 * result. Nothing is cached in this factory.
 */
package pelmerel.android.app.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import pelmerel.android.data.interactor.OfferInteractor;
import pelmerel.android.data.domain.repository.OfferRepository;
import pelmerel.android.featureflag.FeatureFlagRepository;

@DaggerGenerated
public final class InteractorFactory implements Factory<OfferInteractor> {
  /**
   * Holds a Provider of OfferRepository even though the field name mentions the employee
   * repository; EmployeeRepositoryFactory is the factory in this package that returns
   * OfferRepository.
   */
  private final Provider<OfferRepository> provideEmployeeRepositoryProvider;
  private final Provider<FeatureFlagRepository> featureFlagRepositoryProvider;

  public InteractorFactory(Provider<OfferRepository> provideEmployeeRepositoryProvider, Provider<FeatureFlagRepository> featureFlagRepositoryProvider) {
    this.provideEmployeeRepositoryProvider = provideEmployeeRepositoryProvider;
    this.featureFlagRepositoryProvider = featureFlagRepositoryProvider;
  }

  @Override
  public OfferInteractor get() {
    return provideInteractor(provideEmployeeRepositoryProvider.get(), featureFlagRepositoryProvider.get());
  }

  public static InteractorFactory create(Provider<OfferRepository> provideEmployeeRepositoryProvider, Provider<FeatureFlagRepository> featureFlagRepositoryProvider) {
    return new InteractorFactory(provideEmployeeRepositoryProvider, featureFlagRepositoryProvider);
  }

  public static OfferInteractor provideInteractor(OfferRepository provideEmployeeRepository,
      FeatureFlagRepository featureFlagRepository) {
    // The module takes the repository before the feature flags, matching this method's parameter
    // order.
    return Preconditions.checkNotNullFromProvides(AppProvidesModule.INSTANCE.provideOfferInteractor(provideEmployeeRepository, featureFlagRepository));
  }
}
