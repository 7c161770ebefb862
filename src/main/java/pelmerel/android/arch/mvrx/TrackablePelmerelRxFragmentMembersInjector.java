package pelmerel.android.arch.mvrx;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import pelmerel.android.analytics.tracking.AnalyticsTracker;

/**
 * This is a direct field write, so trackingManager must stay non-private and non-final and keep
 * this type.
 */
@DaggerGenerated
public final class TrackablePelmerelRxFragmentMembersInjector implements MembersInjector<TrackablePelmerelRxFragment> {
    @InjectedFieldSignature("pelmerel.android.arch.mvrx.TrackablePelmerelRxFragment.trackingManager")
    public static void injectTrackingManager(TrackablePelmerelRxFragment instance,
            AnalyticsTracker trackingManager) {
        instance.trackingManager = trackingManager;
    }
}
