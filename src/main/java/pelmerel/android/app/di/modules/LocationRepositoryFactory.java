/*
 * Builds PayloadVerificationRepository from FilterRepository, OfferFeedRepository, AddressResolver
 * and FeatureFlagRepository, forwarding them to
 * AppProvidesModule.INSTANCE.provideOfferSearchRepository. The constructor stores four providers;
 * each get() resolves all of them in declaration order and passes the values to the static
 * provideLocationRepository, which null-checks the module result. No value is kept between calls.
 */
package pelmerel.android.app.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import pelmerel.android.androidcommon.location.AddressResolver;
import pelmerel.android.data.domain.repository.FilterRepository;
import pelmerel.android.data.domain.repository.OfferFeedRepository;
import pelmerel.android.data.domain.repository.PayloadVerificationRepository;
import pelmerel.android.featureflag.FeatureFlagRepository;

@DaggerGenerated
public final class LocationRepositoryFactory implements Factory<PayloadVerificationRepository> {
  /**
   * Supplies the FilterRepository argument; OfferFeedRepositoryFactory also takes a
   * FilterRepository, so two inputs of this factory share that dependency type.
   */
  private final Provider<FilterRepository> provideOfferSearchRepositoryProvider;
  private final Provider<OfferFeedRepository> offerFeedRepositoryProvider;
  private final Provider<AddressResolver> provideAddressResolverProvider;
  private final Provider<FeatureFlagRepository> featureFlagRepositoryProvider;

  public LocationRepositoryFactory(Provider<FilterRepository> provideOfferSearchRepositoryProvider, Provider<OfferFeedRepository> offerFeedRepositoryProvider, Provider<AddressResolver> provideAddressResolverProvider, Provider<FeatureFlagRepository> featureFlagRepositoryProvider) {
    this.provideOfferSearchRepositoryProvider = provideOfferSearchRepositoryProvider;
    this.offerFeedRepositoryProvider = offerFeedRepositoryProvider;
    this.provideAddressResolverProvider = provideAddressResolverProvider;
    this.featureFlagRepositoryProvider = featureFlagRepositoryProvider;
  }

  @Override
  public PayloadVerificationRepository get() {
    // Arguments are evaluated left to right, so the FilterRepository provider is asked first and
    // the feature flags last; an exception from any of them skips the module call.
    return provideLocationRepository(provideOfferSearchRepositoryProvider.get(), offerFeedRepositoryProvider.get(), provideAddressResolverProvider.get(), featureFlagRepositoryProvider.get());
  }

  public static LocationRepositoryFactory create(Provider<FilterRepository> provideOfferSearchRepositoryProvider, Provider<OfferFeedRepository> offerFeedRepositoryProvider, Provider<AddressResolver> provideAddressResolverProvider, Provider<FeatureFlagRepository> featureFlagRepositoryProvider) {
    return new LocationRepositoryFactory(provideOfferSearchRepositoryProvider, offerFeedRepositoryProvider, provideAddressResolverProvider, featureFlagRepositoryProvider);
  }

  public static PayloadVerificationRepository provideLocationRepository(
      FilterRepository provideOfferSearchRepository, OfferFeedRepository offerFeedRepository,
      AddressResolver provideAddressResolver, FeatureFlagRepository featureFlagRepository) {
    // The module method called is provideOfferSearchRepository although the bound type is
    // PayloadVerificationRepository; trace this binding by its return type.
    return Preconditions.checkNotNullFromProvides(AppProvidesModule.INSTANCE.provideOfferSearchRepository(provideOfferSearchRepository, offerFeedRepository, provideAddressResolver, featureFlagRepository));
  }
}
