package pelmerel.android.app.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pelmerel.android.data.domain.repository.FilterRepository;
import pelmerel.android.data.domain.repository.OfferRepository;
import pelmerel.android.data.source.LoyaltyNotificationRepository;
import pelmerel.android.data.source.local.JobFeedFilterStore;
import pelmerel.android.featureflag.FeatureFlagRepository;

/**
 * Supplies FilterRepository through provideOfferFilterRepository. OfferFeedRepositoryFactory,
 * TrackingRepositoryFactory and LocationRepositoryFactory take it as input.
 */
@DaggerGenerated
public final class FilterRepositoryFactory implements Factory<FilterRepository> {
  /**
   * Feature flags come first here. Keep this order aligned with the module method.
   */
  public static FilterRepository provideFilterRepository(FeatureFlagRepository featureFlagRepository,
      OfferRepository provideEmployeeRepository, JobFeedFilterStore provideLocalStorage,
      LoyaltyNotificationRepository provideLoginRepository) {
    // A null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppProvidesModule.INSTANCE.provideOfferFilterRepository(featureFlagRepository, provideEmployeeRepository, provideLocalStorage, provideLoginRepository));
  }
}
