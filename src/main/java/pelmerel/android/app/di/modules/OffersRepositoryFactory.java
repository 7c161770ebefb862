package pelmerel.android.app.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pelmerel.android.data.domain.repository.OfferFeedRepository;
import pelmerel.android.data.domain.repository.OffersRepository;
import pelmerel.android.data.source.local.LocationOfferCache;

/**
 * Supplies OffersRepository through provideOfferGroupFeedRepository, built over
 * OfferFeedRepository and a LocationOfferCache.
 */
@DaggerGenerated
public final class OffersRepositoryFactory implements Factory<OffersRepository> {
  public static OffersRepository provideOffersRepository(OfferFeedRepository offerFeedRepository,
      LocationOfferCache provideLocationOfferCache, io.reactivex.Scheduler provideIoScheduler) {
    // A null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppProvidesModule.INSTANCE.provideOfferGroupFeedRepository(offerFeedRepository, provideLocationOfferCache, provideIoScheduler));
  }
}
