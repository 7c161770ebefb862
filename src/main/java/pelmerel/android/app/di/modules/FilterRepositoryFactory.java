/*
 * Builds FilterRepository from FeatureFlagRepository, OfferRepository, JobFeedFilterStore and
 * LoyaltyNotificationRepository via AppProvidesModule.INSTANCE.provideOfferFilterRepository. The
 * constructor keeps four providers; get() resolves them in that order and passes the values to the
 * static provideFilterRepository, which null-checks the module result. FilterRepository is also an
 * input type of LocationRepositoryFactory, OfferFeedRepositoryFactory and
 * TrackingRepositoryFactory.
 */
package pelmerel.android.app.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import pelmerel.android.data.domain.repository.FilterRepository;
import pelmerel.android.data.domain.repository.OfferRepository;
import pelmerel.android.data.source.LoyaltyNotificationRepository;
import pelmerel.android.data.source.local.JobFeedFilterStore;
import pelmerel.android.featureflag.FeatureFlagRepository;

@DaggerGenerated
public final class FilterRepositoryFactory implements Factory<FilterRepository> {
  private final Provider<FeatureFlagRepository> featureFlagRepositoryProvider;
  /**
   * Despite its name, this field holds a Provider of OfferRepository; likewise
   * provideLoginRepositoryProvider holds LoyaltyNotificationRepository and
   * provideLocalStorageProvider holds JobFeedFilterStore.
   */
  private final Provider<OfferRepository> provideEmployeeRepositoryProvider;
  private final Provider<JobFeedFilterStore> provideLocalStorageProvider;
  private final Provider<LoyaltyNotificationRepository> provideLoginRepositoryProvider;

  public FilterRepositoryFactory(Provider<FeatureFlagRepository> featureFlagRepositoryProvider, Provider<OfferRepository> provideEmployeeRepositoryProvider, Provider<JobFeedFilterStore> provideLocalStorageProvider, Provider<LoyaltyNotificationRepository> provideLoginRepositoryProvider) {
    this.featureFlagRepositoryProvider = featureFlagRepositoryProvider;
    this.provideEmployeeRepositoryProvider = provideEmployeeRepositoryProvider;
    this.provideLocalStorageProvider = provideLocalStorageProvider;
    this.provideLoginRepositoryProvider = provideLoginRepositoryProvider;
  }

  @Override
  public FilterRepository get() {
    // Feature flags are resolved first; an exception from any provider prevents the module call.
    return provideFilterRepository(featureFlagRepositoryProvider.get(), provideEmployeeRepositoryProvider.get(), provideLocalStorageProvider.get(), provideLoginRepositoryProvider.get());
  }

  public static FilterRepositoryFactory create(Provider<FeatureFlagRepository> featureFlagRepositoryProvider, Provider<OfferRepository> provideEmployeeRepositoryProvider, Provider<JobFeedFilterStore> provideLocalStorageProvider, Provider<LoyaltyNotificationRepository> provideLoginRepositoryProvider) {
    return new FilterRepositoryFactory(featureFlagRepositoryProvider, provideEmployeeRepositoryProvider, provideLocalStorageProvider, provideLoginRepositoryProvider);
  }

  public static FilterRepository provideFilterRepository(FeatureFlagRepository featureFlagRepository,
      OfferRepository provideEmployeeRepository, JobFeedFilterStore provideLocalStorage,
      LoyaltyNotificationRepository provideLoginRepository) {
    // Arguments reach provideOfferFilterRepository in the same order as the constructor
    // parameters.
    return Preconditions.checkNotNullFromProvides(AppProvidesModule.INSTANCE.provideOfferFilterRepository(featureFlagRepository, provideEmployeeRepository, provideLocalStorage, provideLoginRepository));
  }
}
