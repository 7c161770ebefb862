/*
 * Sets the analytics tracker field on TrackedResultDialog instances during Dagger injection. Each
 * injectMembers call fetches a tracker from the provider and hands it to the public static setter,
 * which can also be called on its own.
 */
package pelmerel.android.arch.mvrx.dialog;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import pelmerel.android.analytics.tracking.AnalyticsTracker;

@DaggerGenerated
public final class PelmerelRxDialogFragmentInjector implements MembersInjector<TrackedResultDialog> {
  private final Provider<AnalyticsTracker> trackingManagerProvider;

  public PelmerelRxDialogFragmentInjector(Provider<AnalyticsTracker> trackingManagerProvider) {
    this.trackingManagerProvider = trackingManagerProvider;
  }

  @Override
  public void injectMembers(TrackedResultDialog instance) {
    injectTrackingManager(instance, trackingManagerProvider.get());
  }

  @InjectedFieldSignature("pelmerel.android.arch.mvrx.dialog.PelmerelRxDialogFragment.trackingManager")
  public static void injectTrackingManager(TrackedResultDialog instance,
      AnalyticsTracker trackingManager) {
    // Assigns the field directly, so that field must stay visible to this package.
    instance.trackingManager = trackingManager;
  }
}
