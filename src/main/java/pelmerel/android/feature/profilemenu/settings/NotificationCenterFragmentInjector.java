/*
 * Injects a NotificationCenterFragment in two steps: the analytics tracker goes into the field
 * declared by TrackedFragment, through that class's own injector, and then the Navigator goes into
 * navigationRouter.
 */
package pelmerel.android.feature.profilemenu.settings;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import pelmerel.android.analytics.tracking.AnalyticsTracker;
import pelmerel.android.arch.mvrx.TrackedFragment_MembersInjector;

import pelmerel.android.arch.navigation.Navigator;

@DaggerGenerated
public final class NotificationCenterFragmentInjector implements MembersInjector<NotificationCenterFragment> {
  private final Provider<AnalyticsTracker> trackingManagerProvider;

  private final Provider<Navigator> navigationRouterProvider;

  public NotificationCenterFragmentInjector(Provider<AnalyticsTracker> trackingManagerProvider, Provider<Navigator> navigationRouterProvider) {
    this.trackingManagerProvider = trackingManagerProvider;
    this.navigationRouterProvider = navigationRouterProvider;
  }

  @Override
  public void injectMembers(NotificationCenterFragment instance) {
    // Each provider is asked once per call, so calling injectMembers twice on one instance
    // replaces both fields.
    TrackedFragment_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    injectNavigationRouter(instance, navigationRouterProvider.get());
  }

  @InjectedFieldSignature("pelmerel.android.feature.profilemenu.settings.NotificationCenterFragment.navigationRouter")
  public static void injectNavigationRouter(NotificationCenterFragment instance,
      Navigator navigationRouter) {
    // A plain field write, so navigationRouter must be reachable from this package and cannot be
    // private.
    instance.navigationRouter = navigationRouter;
  }
}
