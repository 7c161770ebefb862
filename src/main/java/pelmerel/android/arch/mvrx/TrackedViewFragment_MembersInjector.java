/*
 * Sets the analytics tracker on a TrackedViewFragment. injectMembers takes one tracker from the
 * stored provider and writes it into the trackingManager field through the static setter, which
 * other code may call directly.
 */
package pelmerel.android.arch.mvrx;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import pelmerel.android.analytics.tracking.AnalyticsTracker;

@DaggerGenerated
public final class TrackedViewFragment_MembersInjector implements MembersInjector<TrackedViewFragment> {

    private final Provider<AnalyticsTracker> trackingManagerProvider;

    public TrackedViewFragment_MembersInjector(Provider<AnalyticsTracker> trackingManagerProvider) {
        this.trackingManagerProvider = trackingManagerProvider;
    }

    public static MembersInjector<TrackedViewFragment> create(Provider<AnalyticsTracker> trackingManagerProvider) {
        return new TrackedViewFragment_MembersInjector(trackingManagerProvider);
    }

    @Override
    public void injectMembers(TrackedViewFragment instance) {
        // get is called anew each time, so the binding's scoping decides whether fragments share a
        // tracker.
        injectTrackingManager(instance, trackingManagerProvider.get());
    }

    @InjectedFieldSignature("pelmerel.android.arch.mvrx.TrackedViewFragment.trackingManager")
    public static void injectTrackingManager(TrackedViewFragment instance,
            AnalyticsTracker trackingManager) {
        instance.trackingManager = trackingManager;
    }
}
