package pelmerel.android.arch.mvrx;

import com.airbnb.epoxy.EpoxyController;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import pelmerel.android.analytics.tracking.AnalyticsTracker;

/**
 * The setter never uses ControllerT and only writes trackingManager, which must stay non-private
 * and non-final.
 */
@DaggerGenerated
public final class TrackablePelmerelEpoxyFragmentMembersInjector<ControllerT extends EpoxyController> implements MembersInjector<TrackablePelmerelEpoxyFragment<ControllerT>> {
    @InjectedFieldSignature("pelmerel.android.arch.mvrx.TrackablePelmerelEpoxyFragment.trackingManager")
    public static <ControllerT extends EpoxyController> void injectTrackingManager(
            TrackablePelmerelEpoxyFragment<ControllerT> instance, AnalyticsTracker trackingManager) {
        instance.trackingManager = trackingManager;
    }
}
