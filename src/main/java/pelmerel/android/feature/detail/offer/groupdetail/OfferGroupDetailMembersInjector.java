/*
 * Dagger members injector for OfferGroupDetailFragment: injectMembers takes an AnalyticsTracker
 * and a Navigator from their providers on every call and writes them to the trackingManager and
 * router fields, tracker first, through the static inject methods, which can also be called alone.
 */
package pelmerel.android.feature.detail.offer.groupdetail;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import pelmerel.android.analytics.tracking.AnalyticsTracker;
import pelmerel.android.arch.navigation.Navigator;

@DaggerGenerated
public final class OfferGroupDetailMembersInjector implements MembersInjector<OfferGroupDetailFragment> {
  private final Provider<AnalyticsTracker> trackingManagerProvider;
  private final Provider<Navigator> routerProvider;

  public OfferGroupDetailMembersInjector(Provider<AnalyticsTracker> trackingManagerProvider,
      Provider<Navigator> routerProvider) {
    this.trackingManagerProvider = trackingManagerProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public void injectMembers(OfferGroupDetailFragment instance) {
    // A throwing get() here stops injection before router is assigned.
    injectTrackingManager(instance, trackingManagerProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  @InjectedFieldSignature("pelmerel.android.feature.detail.offer.groupdetail.OfferGroupDetailFragment.trackingManager")
  public static void injectTrackingManager(OfferGroupDetailFragment instance,
      AnalyticsTracker trackingManager) {
    // Direct field write, so trackingManager must be reachable from this package.
    instance.trackingManager = trackingManager;
  }

  @InjectedFieldSignature("pelmerel.android.feature.detail.offer.groupdetail.OfferGroupDetailFragment.router")
  public static void injectRouter(OfferGroupDetailFragment instance, Navigator router) {
    instance.router = router;
  }
}
