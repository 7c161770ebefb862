package pelmerel.android.app.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pelmerel.android.androidcommon.location.AddressResolver;
import pelmerel.android.data.domain.repository.FilterRepository;
import pelmerel.android.data.domain.repository.OfferFeedRepository;
import pelmerel.android.data.domain.repository.PayloadVerificationRepository;
import pelmerel.android.featureflag.FeatureFlagRepository;

/**
 * Supplies PayloadVerificationRepository through provideOfferSearchRepository. It combines
 * FilterRepository, OfferFeedRepository, AddressResolver and feature flags.
 */
@DaggerGenerated
public final class LocationRepositoryFactory implements Factory<PayloadVerificationRepository> {
  public static PayloadVerificationRepository provideLocationRepository(
      FilterRepository provideOfferSearchRepository, OfferFeedRepository offerFeedRepository,
      AddressResolver provideAddressResolver, FeatureFlagRepository featureFlagRepository) {
    // The inputs are forwarded unchanged in that order. A null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppProvidesModule.INSTANCE.provideOfferSearchRepository(provideOfferSearchRepository, offerFeedRepository, provideAddressResolver, featureFlagRepository));
  }
}
