/*
 * Fills the trackingManager and router fields of an AttendanceRequiredFragment from two providers.
 * injectMembers takes one value from each provider and passes it to the matching static setter.
 * The setters can also be called directly with values already in hand, and they assign the fields
 * without checking for null.
 */
package pelmerel.android.feature.feed.homescreen.onboarded.feed.feedblocked;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import pelmerel.android.analytics.tracking.AnalyticsTracker;
import pelmerel.android.arch.navigation.Navigator;

@DaggerGenerated
public final class AttendanceRateLowFragment_MembersInjector implements MembersInjector<AttendanceRequiredFragment> {
  private final Provider<AnalyticsTracker> trackingManagerProvider;

  private final Provider<Navigator> routerProvider;

  public AttendanceRateLowFragment_MembersInjector(Provider<AnalyticsTracker> trackingManagerProvider,
      Provider<Navigator> routerProvider) {
    this.trackingManagerProvider = trackingManagerProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public void injectMembers(AttendanceRequiredFragment instance) {
    // Tracker is set before router. Each call asks both providers again, so whether two fragments
    // share one tracker or get separate ones depends on how the providers are scoped.
    injectTrackingManager(instance, trackingManagerProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  @InjectedFieldSignature("pelmerel.android.feature.feed.homescreen.onboarded.feed.feedblocked.AttendanceRequiredFragment.router")
  public static void injectRouter(AttendanceRequiredFragment instance, Navigator router) {
    instance.router = router;
  }

  @InjectedFieldSignature("pelmerel.android.feature.feed.homescreen.onboarded.feed.feedblocked.AttendanceRequiredFragment.trackingManager")
  public static void injectTrackingManager(AttendanceRequiredFragment instance,
      AnalyticsTracker trackingManager) {
    instance.trackingManager = trackingManager;
  }
}
