/*
 * Injects the analytics tracker into TrackedMavericksDialog instances. Each injectMembers call
 * obtains one tracker from the provider and passes it to the static injectTrackingManager, which
 * writes the field; only the provider is kept between calls.
 */
package pelmerel.android.arch.mvrx.dialog;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import pelmerel.android.analytics.tracking.AnalyticsTracker;

@DaggerGenerated
public final class TrackablePelmerelMvRxDialogFragmentInjector implements MembersInjector<TrackedMavericksDialog> {
  private final Provider<AnalyticsTracker> trackingManagerProvider;

  public TrackablePelmerelMvRxDialogFragmentInjector(
      Provider<AnalyticsTracker> trackingManagerProvider) {
    this.trackingManagerProvider = trackingManagerProvider;
  }

  @Override
  public void injectMembers(TrackedMavericksDialog instance) {
    injectTrackingManager(instance, trackingManagerProvider.get());
  }

  @InjectedFieldSignature("pelmerel.android.arch.mvrx.dialog.TrackablePelmerelMvRxDialogFragment.trackingManager")
  public static void injectTrackingManager(TrackedMavericksDialog instance,
      AnalyticsTracker trackingManager) {
    // This direct assignment needs the field to be non-private and reachable from this package.
    instance.trackingManager = trackingManager;
  }
}
