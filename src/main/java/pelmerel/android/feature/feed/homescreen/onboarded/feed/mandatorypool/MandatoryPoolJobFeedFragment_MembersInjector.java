/*
 * Dagger members injector that fills the mandatory-pool fragment's router and trackingManager
 * fields from providers. injectMembers takes a value from each provider on every call, router
 * first, and assigns it through the static helpers, which other injection code can also call to
 * set a single field.
 */
package pelmerel.android.feature.feed.homescreen.onboarded.feed.mandatorypool;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import pelmerel.android.analytics.tracking.AnalyticsTracker;
import pelmerel.android.arch.navigation.Navigator;

@DaggerGenerated
public final class MandatoryPoolJobFeedFragment_MembersInjector implements MembersInjector<MandatoryPoolJobFeedFragment> {
  private final Provider<Navigator> routerProvider;

  private final Provider<AnalyticsTracker> trackingManagerProvider;

  public MandatoryPoolJobFeedFragment_MembersInjector(Provider<Navigator> routerProvider,
      Provider<AnalyticsTracker> trackingManagerProvider) {
    this.routerProvider = routerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  @Override
  public void injectMembers(MandatoryPoolJobFeedFragment instance) {
    // Each get may build a new object or return a shared one, depending on how the binding is
    // scoped.
    injectRouter(instance, routerProvider.get());
    injectTrackingManager(instance, trackingManagerProvider.get());
  }

  @InjectedFieldSignature("pelmerel.android.feature.feed.homescreen.onboarded.feed.mandatorypool.MandatoryPoolJobFeedFragment.router")
  public static void injectRouter(MandatoryPoolJobFeedFragment instance, Navigator router) {
    // A direct field write, so the target field cannot be private.
    instance.router = router;
  }

  @InjectedFieldSignature("pelmerel.android.feature.feed.homescreen.onboarded.feed.mandatorypool.MandatoryPoolJobFeedFragment.trackingManager")
  public static void injectTrackingManager(MandatoryPoolJobFeedFragment instance,
      AnalyticsTracker trackingManager) {
    instance.trackingManager = trackingManager;
  }
}
