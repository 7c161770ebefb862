package pelmerel.android.app.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pelmerel.android.data.domain.repository.FilterRepository;
import pelmerel.android.data.domain.repository.SessionStorage;
import pelmerel.android.data.domain.repository.TrackingRepository;
import pelmerel.android.service.servicebase.rest.TrackingApi;

/**
 * Supplies TrackingRepository. It depends on FilterRepository and SessionStorage, so those
 * bindings must resolve as well.
 */
@DaggerGenerated
public final class TrackingRepositoryFactory implements Factory<TrackingRepository> {
  /**
   * All five inputs, including the RxSharedPreferences value, are forwarded in module
   * order.
   */
  public static TrackingRepository provideTrackingRepository(TrackingApi provideTrackingApi,
      com.f2prateek.rx.preferences2.RxSharedPreferences provideRxPreferences, FilterRepository provideOfferSearchRepository,
      SessionStorage provideAppSessionRepository, io.reactivex.Scheduler provideIoScheduler) {
    // A null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppProvidesModule.INSTANCE.provideTrackingRepository(provideTrackingApi, provideRxPreferences, provideOfferSearchRepository, provideAppSessionRepository, provideIoScheduler));
  }
}
