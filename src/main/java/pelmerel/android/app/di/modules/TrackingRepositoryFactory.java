/*
 * Builds TrackingRepository from TrackingApi, RxSharedPreferences, FilterRepository,
 * SessionStorage and the io.reactivex.Scheduler value, forwarding them to
 * AppProvidesModule.INSTANCE.provideTrackingRepository. The constructor stores five providers;
 * get() resolves them in that order, and the static provideTrackingRepository null-checks the
 * module result. No value is cached, so each get() reaches the module with inputs resolved during
 * that call.
 */
package pelmerel.android.app.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import pelmerel.android.data.domain.repository.FilterRepository;
import pelmerel.android.data.domain.repository.SessionStorage;
import pelmerel.android.data.domain.repository.TrackingRepository;
import pelmerel.android.service.servicebase.rest.TrackingApi;

@DaggerGenerated
public final class TrackingRepositoryFactory implements Factory<TrackingRepository> {
  private final Provider<TrackingApi> provideTrackingApiProvider;
  /**
   * Fully qualified because this file does not import RxSharedPreferences; the value comes from
   * the rx-preferences library's reactive wrapper around SharedPreferences.
   */
  private final Provider<com.f2prateek.rx.preferences2.RxSharedPreferences> provideRxPreferencesProvider;
  /**
   * Holds a Provider of FilterRepository, the type FilterRepositoryFactory builds; SessionStorage
   * in the next field is the type LocalRepositoryFactory builds.
   */
  private final Provider<FilterRepository> provideOfferSearchRepositoryProvider;
  private final Provider<SessionStorage> provideAppSessionRepositoryProvider;
  private final Provider<io.reactivex.Scheduler> provideIoSchedulerProvider;

  public TrackingRepositoryFactory(Provider<TrackingApi> provideTrackingApiProvider, Provider<com.f2prateek.rx.preferences2.RxSharedPreferences> provideRxPreferencesProvider, Provider<FilterRepository> provideOfferSearchRepositoryProvider, Provider<SessionStorage> provideAppSessionRepositoryProvider, Provider<io.reactivex.Scheduler> provideIoSchedulerProvider) {
    this.provideTrackingApiProvider = provideTrackingApiProvider;
    this.provideRxPreferencesProvider = provideRxPreferencesProvider;
    this.provideOfferSearchRepositoryProvider = provideOfferSearchRepositoryProvider;
    this.provideAppSessionRepositoryProvider = provideAppSessionRepositoryProvider;
    this.provideIoSchedulerProvider = provideIoSchedulerProvider;
  }

  @Override
  public TrackingRepository get() {
    // The TrackingApi provider is queried first and the scheduler last; because nothing is cached,
    // every call repeats all five lookups before the module runs.
    return provideTrackingRepository(provideTrackingApiProvider.get(), provideRxPreferencesProvider.get(), provideOfferSearchRepositoryProvider.get(), provideAppSessionRepositoryProvider.get(), provideIoSchedulerProvider.get());
  }

  public static TrackingRepositoryFactory create(Provider<TrackingApi> provideTrackingApiProvider, Provider<com.f2prateek.rx.preferences2.RxSharedPreferences> provideRxPreferencesProvider, Provider<FilterRepository> provideOfferSearchRepositoryProvider, Provider<SessionStorage> provideAppSessionRepositoryProvider, Provider<io.reactivex.Scheduler> provideIoSchedulerProvider) {
    return new TrackingRepositoryFactory(provideTrackingApiProvider, provideRxPreferencesProvider, provideOfferSearchRepositoryProvider, provideAppSessionRepositoryProvider, provideIoSchedulerProvider);
  }

  /**
   * All five inputs, including the RxSharedPreferences value, are forwarded in module
   * order.
   */
  public static TrackingRepository provideTrackingRepository(TrackingApi provideTrackingApi,
      com.f2prateek.rx.preferences2.RxSharedPreferences provideRxPreferences, FilterRepository provideOfferSearchRepository,
      SessionStorage provideAppSessionRepository, io.reactivex.Scheduler provideIoScheduler) {
    // A null TrackingRepository from the module ends in a NullPointerException rather than
    // reaching injection sites.
    return Preconditions.checkNotNullFromProvides(AppProvidesModule.INSTANCE.provideTrackingRepository(provideTrackingApi, provideRxPreferences, provideOfferSearchRepository, provideAppSessionRepository, provideIoScheduler));
  }
}
