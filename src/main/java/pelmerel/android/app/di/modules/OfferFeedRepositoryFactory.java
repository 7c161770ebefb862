/*
 * Builds OfferFeedRepository from OfferRepository, FilterRepository and JobFeedTypeStore by
 * forwarding them to AppProvidesModule.INSTANCE.provideOfferFeedRepository. get() resolves the
 * three providers in that order, and the static provideOfferFeedRepository null-checks the module
 * result. OfferFeedRepository is itself an input type of LocationRepositoryFactory and
 * OffersRepositoryFactory.
 */
package pelmerel.android.app.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import pelmerel.android.data.domain.repository.FilterRepository;
import pelmerel.android.data.domain.repository.OfferFeedRepository;
import pelmerel.android.data.domain.repository.OfferRepository;
import pelmerel.android.data.source.local.JobFeedTypeStore;

@DaggerGenerated
public final class OfferFeedRepositoryFactory implements Factory<OfferFeedRepository> {
  private final Provider<OfferRepository> provideEmployeeRepositoryProvider;
  private final Provider<FilterRepository> provideOfferSearchRepositoryProvider;
  /**
   * Carries a JobFeedTypeStore, a different local store type from the JobFeedFilterStore that
   * FilterRepositoryFactory takes under the same field name.
   */
  private final Provider<JobFeedTypeStore> provideLocalStorageProvider;

  public OfferFeedRepositoryFactory(Provider<OfferRepository> provideEmployeeRepositoryProvider, Provider<FilterRepository> provideOfferSearchRepositoryProvider, Provider<JobFeedTypeStore> provideLocalStorageProvider) {
    this.provideEmployeeRepositoryProvider = provideEmployeeRepositoryProvider;
    this.provideOfferSearchRepositoryProvider = provideOfferSearchRepositoryProvider;
    this.provideLocalStorageProvider = provideLocalStorageProvider;
  }

  @Override
  public OfferFeedRepository get() {
    // No value is cached, so each call asks all three providers again before reaching the module.
    return provideOfferFeedRepository(provideEmployeeRepositoryProvider.get(), provideOfferSearchRepositoryProvider.get(), provideLocalStorageProvider.get());
  }

  public static OfferFeedRepositoryFactory create(Provider<OfferRepository> provideEmployeeRepositoryProvider, Provider<FilterRepository> provideOfferSearchRepositoryProvider, Provider<JobFeedTypeStore> provideLocalStorageProvider) {
    return new OfferFeedRepositoryFactory(provideEmployeeRepositoryProvider, provideOfferSearchRepositoryProvider, provideLocalStorageProvider);
  }

  /**
   * The module receives the arguments exactly in this parameter order, so reordering these
   * parameters needs the call below reordered with them.
   */
  public static OfferFeedRepository provideOfferFeedRepository(OfferRepository provideEmployeeRepository,
      FilterRepository provideOfferSearchRepository, JobFeedTypeStore provideLocalStorage) {
    return Preconditions.checkNotNullFromProvides(AppProvidesModule.INSTANCE.provideOfferFeedRepository(provideEmployeeRepository, provideOfferSearchRepository, provideLocalStorage));
  }
}
