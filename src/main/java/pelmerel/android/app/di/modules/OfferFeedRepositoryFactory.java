package pelmerel.android.app.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pelmerel.android.data.domain.repository.FilterRepository;
import pelmerel.android.data.domain.repository.OfferFeedRepository;
import pelmerel.android.data.domain.repository.OfferRepository;
import pelmerel.android.data.source.local.JobFeedTypeStore;

/**
 * Supplies OfferFeedRepository from OfferRepository, FilterRepository and JobFeedTypeStore.
 * LocationRepositoryFactory and OffersRepositoryFactory both take one.
 */
@DaggerGenerated
public final class OfferFeedRepositoryFactory implements Factory<OfferFeedRepository> {
  public static OfferFeedRepository provideOfferFeedRepository(OfferRepository provideEmployeeRepository,
      FilterRepository provideOfferSearchRepository, JobFeedTypeStore provideLocalStorage) {
    // A null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppProvidesModule.INSTANCE.provideOfferFeedRepository(provideEmployeeRepository, provideOfferSearchRepository, provideLocalStorage));
  }
}
