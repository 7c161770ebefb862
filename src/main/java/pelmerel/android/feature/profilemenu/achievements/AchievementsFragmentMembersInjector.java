/*
 * Fills AchievementsFragment's fields from two providers on every injectMembers call. The tracker
 * goes through TrackedViewFragment's injector for the inherited field, and the router is assigned
 * by injectRouter.
 */
package pelmerel.android.feature.profilemenu.achievements;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import pelmerel.android.analytics.tracking.AnalyticsTracker;
import pelmerel.android.arch.mvrx.TrackedViewFragment_MembersInjector;

import pelmerel.android.arch.navigation.Navigator;

@DaggerGenerated
public final class AchievementsFragmentMembersInjector implements MembersInjector<AchievementsFragment> {
  private final Provider<AnalyticsTracker> trackingManagerProvider;

  private final Provider<Navigator> routerProvider;

  public AchievementsFragmentMembersInjector(Provider<AnalyticsTracker> trackingManagerProvider, Provider<Navigator> routerProvider) {
    this.trackingManagerProvider = trackingManagerProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public void injectMembers(AchievementsFragment instance) {
    TrackedViewFragment_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    // Runs after the tracker, so a failing tracker provider leaves router unset.
    injectRouter(instance, routerProvider.get());
  }

  /**
   * The annotation names the field being filled; injectRouter writes it directly with no null
   * check, so router cannot be private in AchievementsFragment.
   */
  @InjectedFieldSignature("pelmerel.android.feature.profilemenu.achievements.AchievementsFragment.router")
  public static void injectRouter(AchievementsFragment instance, Navigator router) {
    instance.router = router;
  }
}
