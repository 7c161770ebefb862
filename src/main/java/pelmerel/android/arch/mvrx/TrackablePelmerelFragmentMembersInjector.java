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
public final class TrackablePelmerelFragmentMembersInjector implements MembersInjector<TrackablePelmerelFragment> {
    @InjectedFieldSignature("pelmerel.android.arch.mvrx.TrackablePelmerelFragment.trackingManager")
    public static void injectTrackingManager(TrackablePelmerelFragment instance, AnalyticsTracker trackingManager) {
        instance.trackingManager = trackingManager;
    }
}
