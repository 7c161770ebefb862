/*
 * Sets the analytics tracker on a TrackedRecyclerIdEpoxyFragment, whatever EpoxyController
 * subclass it uses. Each injectMembers call takes a tracker from the provider and routes it
 * through injectTrackingManager. That method writes trackingManager directly, so the field must
 * stay non-private and non-final.
 */
package pelmerel.android.arch.mvrx;

import com.airbnb.epoxy.EpoxyController;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import pelmerel.android.analytics.tracking.AnalyticsTracker;

@DaggerGenerated
public final class TrackedRecyclerIdEpoxyFragment_MembersInjector<ControllerT extends EpoxyController> implements MembersInjector<TrackedRecyclerIdEpoxyFragment<ControllerT>> {

    private final Provider<AnalyticsTracker> trackingManagerProvider;

    public TrackedRecyclerIdEpoxyFragment_MembersInjector(Provider<AnalyticsTracker> trackingManagerProvider) {
        this.trackingManagerProvider = trackingManagerProvider;
    }

    /**
     * ControllerT is only a type parameter; the same injector logic serves every controller type.
     */
    public static <ControllerT extends EpoxyController> MembersInjector<TrackedRecyclerIdEpoxyFragment<ControllerT>> create(Provider<AnalyticsTracker> trackingManagerProvider) {
        return new TrackedRecyclerIdEpoxyFragment_MembersInjector<>(trackingManagerProvider);
    }

    @Override
    public void injectMembers(TrackedRecyclerIdEpoxyFragment<ControllerT> instance) {
        injectTrackingManager(instance, trackingManagerProvider.get());
    }

    @InjectedFieldSignature("pelmerel.android.arch.mvrx.TrackedRecyclerIdEpoxyFragment.trackingManager")
    public static <ControllerT extends EpoxyController> void injectTrackingManager(
            TrackedRecyclerIdEpoxyFragment<ControllerT> instance, AnalyticsTracker trackingManager) {
        instance.trackingManager = trackingManager;
    }
}
