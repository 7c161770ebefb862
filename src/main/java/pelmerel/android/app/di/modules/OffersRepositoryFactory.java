/*
 * Builds OffersRepository from an OfferFeedRepository, a LocationOfferCache and the
 * io.reactivex.Scheduler value, forwarding them to
 * AppProvidesModule.INSTANCE.provideOfferGroupFeedRepository. Each get() resolves all three
 * providers in order and passes the values to the static provideOffersRepository, which
 * null-checks the module result. The factory keeps only providers, so nothing is cached between
 * calls.
 */
package pelmerel.android.app.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import pelmerel.android.data.domain.repository.OfferFeedRepository;
import pelmerel.android.data.domain.repository.OffersRepository;
import pelmerel.android.data.source.local.LocationOfferCache;

@DaggerGenerated
public final class OffersRepositoryFactory implements Factory<OffersRepository> {
  private final Provider<OfferFeedRepository> offerFeedRepositoryProvider;
  private final Provider<LocationOfferCache> provideLocationOfferCacheProvider;
  private final Provider<io.reactivex.Scheduler> provideIoSchedulerProvider;

  public OffersRepositoryFactory(Provider<OfferFeedRepository> offerFeedRepositoryProvider, Provider<LocationOfferCache> provideLocationOfferCacheProvider, Provider<io.reactivex.Scheduler> provideIoSchedulerProvider) {
    this.offerFeedRepositoryProvider = offerFeedRepositoryProvider;
    this.provideLocationOfferCacheProvider = provideLocationOfferCacheProvider;
    this.provideIoSchedulerProvider = provideIoSchedulerProvider;
  }

  @Override
  public OffersRepository get() {
    // The feed repository is resolved before the cache and the scheduler; if any provider throws,
    // the module method is not called.
    return provideOffersRepository(offerFeedRepositoryProvider.get(), provideLocationOfferCacheProvider.get(), provideIoSchedulerProvider.get());
  }

  public static OffersRepositoryFactory create(Provider<OfferFeedRepository> offerFeedRepositoryProvider, Provider<LocationOfferCache> provideLocationOfferCacheProvider, Provider<io.reactivex.Scheduler> provideIoSchedulerProvider) {
    return new OffersRepositoryFactory(offerFeedRepositoryProvider, provideLocationOfferCacheProvider, provideIoSchedulerProvider);
  }

  public static OffersRepository provideOffersRepository(OfferFeedRepository offerFeedRepository,
      LocationOfferCache provideLocationOfferCache, io.reactivex.Scheduler provideIoScheduler) {
    // The module method is provideOfferGroupFeedRepository, distinct from the
    // provideOfferFeedRepository that OfferFeedRepositoryFactory calls.
    return Preconditions.checkNotNullFromProvides(AppProvidesModule.INSTANCE.provideOfferGroupFeedRepository(offerFeedRepository, provideLocationOfferCache, provideIoScheduler));
  }
}
