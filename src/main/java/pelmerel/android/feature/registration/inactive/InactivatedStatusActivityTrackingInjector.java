/*
 * Sets InactivatedStatusActivity.trackingManager to the supplied AnalyticsTracker through a static
 * method. The field therefore has to be reachable from within this package.
 */
package pelmerel.android.feature.registration.inactive;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import pelmerel.android.analytics.tracking.AnalyticsTracker;

@DaggerGenerated
public final class InactivatedStatusActivityTrackingInjector implements MembersInjector<InactivatedStatusActivity> {
  @Override
  public void injectMembers(InactivatedStatusActivity instance) {
    // Members are injected through the static setter only.
    throw new UnsupportedOperationException();
  }

  /**
   * The annotation records the field being filled. The tracker is assigned as given, so a null
   * argument leaves the field null.
   */
  @InjectedFieldSignature("pelmerel.android.feature.registration.inactive.InactivatedStatusActivity.trackingManager")
  public static void injectTrackingManager(InactivatedStatusActivity instance,
      AnalyticsTracker trackingManager) {
    instance.trackingManager = trackingManager;
  }
}
