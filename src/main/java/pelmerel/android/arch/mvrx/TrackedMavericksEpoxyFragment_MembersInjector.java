/*
 * Sets the analytics tracker on a TrackedMavericksEpoxyFragment of any controller type.
 * injectMembers pulls one tracker from the provider and passes it to the static
 * injectTrackingManager. That method writes the trackingManager field directly and can also be
 * called on its own.
 */
package pelmerel.android.arch.mvrx;

import com.airbnb.epoxy.EpoxyController;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import pelmerel.android.analytics.tracking.AnalyticsTracker;

@DaggerGenerated
public final class TrackedMavericksEpoxyFragment_MembersInjector<ControllerT extends EpoxyController> implements MembersInjector<TrackedMavericksEpoxyFragment<ControllerT>> {

    private final Provider<AnalyticsTracker> trackingManagerProvider;

    public TrackedMavericksEpoxyFragment_MembersInjector(Provider<AnalyticsTracker> trackingManagerProvider) {
        this.trackingManagerProvider = trackingManagerProvider;
    }

    /**
     * Generic factory: the controller type is inferred at the call site and only narrows the
     * fragment type; the provider is forwarded unchanged.
     */
    public static <ControllerT extends EpoxyController> MembersInjector<TrackedMavericksEpoxyFragment<ControllerT>> create(Provider<AnalyticsTracker> trackingManagerProvider) {
        return new TrackedMavericksEpoxyFragment_MembersInjector<>(trackingManagerProvider);
    }

    @Override
    public void injectMembers(TrackedMavericksEpoxyFragment<ControllerT> instance) {
        injectTrackingManager(instance, trackingManagerProvider.get());
    }

    @InjectedFieldSignature("pelmerel.android.arch.mvrx.TrackedMavericksEpoxyFragment.trackingManager")
    public static <ControllerT extends EpoxyController> void injectTrackingManager(
            TrackedMavericksEpoxyFragment<ControllerT> instance, AnalyticsTracker trackingManager) {
        instance.trackingManager = trackingManager;
    }
}
