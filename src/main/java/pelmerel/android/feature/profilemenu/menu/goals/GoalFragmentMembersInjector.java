/*
 * Fills a GoalFragment's analytics tracker field. Each injectMembers call pulls one tracker from
 * the provider and passes it to the static setter, which callers that already hold a tracker can
 * also use.
 */
package pelmerel.android.feature.profilemenu.menu.goals;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import pelmerel.android.analytics.tracking.AnalyticsTracker;

@DaggerGenerated
public final class GoalFragmentMembersInjector implements MembersInjector<GoalFragment> {
  private final Provider<AnalyticsTracker> trackingManagerProvider;

  public GoalFragmentMembersInjector(Provider<AnalyticsTracker> trackingManagerProvider) {
    this.trackingManagerProvider = trackingManagerProvider;
  }

  @Override
  public void injectMembers(GoalFragment instance) {
    injectTrackingManager(instance, trackingManagerProvider.get());
  }

  @InjectedFieldSignature("pelmerel.android.feature.profilemenu.menu.goals.GoalFragment.trackingManager")
  public static void injectTrackingManager(GoalFragment instance, AnalyticsTracker trackingManager) {
    // Assigns the field directly, so the field must stay non-private and visible within this
    // package.
    instance.trackingManager = trackingManager;
  }
}
