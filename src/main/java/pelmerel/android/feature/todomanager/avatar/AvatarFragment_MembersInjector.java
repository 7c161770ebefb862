/*
 * Sets the avatar fragment's single injected field through a static method that assigns it
 * directly. The instance method injectMembers() throws UnsupportedOperationException and cannot be
 * used.
 */
package pelmerel.android.feature.todomanager.avatar;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import pelmerel.android.analytics.tracking.AnalyticsTracker;

@DaggerGenerated
public final class AvatarFragment_MembersInjector implements MembersInjector<AvatarFragment> {
  @Override
  public void injectMembers(AvatarFragment instance) {
    throw new UnsupportedOperationException();
  }

  @InjectedFieldSignature("pelmerel.android.feature.todomanager.avatar.AvatarFragment.trackingManager")
  public static void injectTrackingManager(AvatarFragment instance, AnalyticsTracker trackingManager) {
    instance.trackingManager = trackingManager;
  }
}
