/*
 * Sets the trackingManager and router fields of a SuspensionFeedFragment from two providers.
 * injectMembers draws one value from each provider and routes it through the matching static
 * setter, which writes the field directly. Those setters are public, so code holding ready values
 * can skip the providers.
 */
package pelmerel.android.feature.feed.homescreen.onboarded.feed.feedblocked;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import pelmerel.android.analytics.tracking.AnalyticsTracker;
import pelmerel.android.arch.navigation.Navigator;

@DaggerGenerated
public final class AttendanceRateSuspensionFragment_MembersInjector implements MembersInjector<SuspensionFeedFragment> {
  private final Provider<AnalyticsTracker> trackingManagerProvider;

  private final Provider<Navigator> routerProvider;

  public AttendanceRateSuspensionFragment_MembersInjector(Provider<AnalyticsTracker> trackingManagerProvider,
      Provider<Navigator> routerProvider) {
    this.trackingManagerProvider = trackingManagerProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public void injectMembers(SuspensionFeedFragment instance) {
    // The order is tracker, then router. Both providers are queried on every call, so injecting a
    // fragment twice may swap in new objects unless the providers return a scoped instance.
    injectTrackingManager(instance, trackingManagerProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  @InjectedFieldSignature("pelmerel.android.feature.feed.homescreen.onboarded.feed.feedblocked.SuspensionFeedFragment.router")
  public static void injectRouter(SuspensionFeedFragment instance, Navigator router) {
    instance.router = router;
  }

  @InjectedFieldSignature("pelmerel.android.feature.feed.homescreen.onboarded.feed.feedblocked.SuspensionFeedFragment.trackingManager")
  public static void injectTrackingManager(SuspensionFeedFragment instance,
      AnalyticsTracker trackingManager) {
    instance.trackingManager = trackingManager;
  }
}
