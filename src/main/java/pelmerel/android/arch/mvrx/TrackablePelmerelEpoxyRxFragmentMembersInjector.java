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
public final class TrackablePelmerelEpoxyRxFragmentMembersInjector<ControllerT extends EpoxyController> implements MembersInjector<TrackablePelmerelEpoxyRxFragment<ControllerT>> {
    @InjectedFieldSignature("pelmerel.android.arch.mvrx.TrackablePelmerelEpoxyRxFragment.trackingManager")
    public static <ControllerT extends EpoxyController> void injectTrackingManager(
            TrackablePelmerelEpoxyRxFragment<ControllerT> instance, AnalyticsTracker trackingManager) {
        instance.trackingManager = trackingManager;
    }
}
