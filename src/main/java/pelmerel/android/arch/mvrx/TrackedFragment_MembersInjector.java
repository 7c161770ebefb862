/*
 * Sets the analytics tracker on a TrackedFragment's trackingManager field. injectMembers takes one
 * tracker from the held provider and hands it to the static injectTrackingManager, which can also
 * be called directly with a tracker already in hand. Because the assignment is made from this
 * class, the field cannot be private.
 */
package pelmerel.android.arch.mvrx;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import pelmerel.android.analytics.tracking.AnalyticsTracker;

@DaggerGenerated
public final class TrackedFragment_MembersInjector implements MembersInjector<TrackedFragment> {

    private final Provider<AnalyticsTracker> trackingManagerProvider;

    public TrackedFragment_MembersInjector(Provider<AnalyticsTracker> trackingManagerProvider) {
        this.trackingManagerProvider = trackingManagerProvider;
    }

    public static MembersInjector<TrackedFragment> create(Provider<AnalyticsTracker> trackingManagerProvider) {
        return new TrackedFragment_MembersInjector(trackingManagerProvider);
    }

    @Override
    public void injectMembers(TrackedFragment instance) {
        // get() is called on every injection, so whether fragments share one tracker depends on
        // the provider's scope, not on this class.
        injectTrackingManager(instance, trackingManagerProvider.get());
    }

    @InjectedFieldSignature("pelmerel.android.arch.mvrx.TrackedFragment.trackingManager")
    public static void injectTrackingManager(TrackedFragment instance, AnalyticsTracker trackingManager) {
        instance.trackingManager = trackingManager;
    }
}
