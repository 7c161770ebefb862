package pelmerel.android.app.notifications;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import pelmerel.android.analytics.tracking.AnalyticsTracker;
import pelmerel.android.common.eventbus.EventBus;

/**
 * Writes straight into the receiver's fields, so rxBus and trackingManager must stay non-private,
 * non-final and in this package.
 */
@DaggerGenerated
public final class BrazeBroadcastReceiverMembersInjector implements MembersInjector<BrazeBroadcastReceiver> {
    @InjectedFieldSignature("pelmerel.android.app.notifications.BrazeBroadcastReceiver.rxBus")
    public static void injectRxBus(BrazeBroadcastReceiver instance, EventBus rxBus) {
        // There is no null check, so whatever the component supplies is stored as is.
        instance.rxBus = rxBus;
    }

    @InjectedFieldSignature("pelmerel.android.app.notifications.BrazeBroadcastReceiver.trackingManager")
    public static void injectTrackingManager(BrazeBroadcastReceiver instance, AnalyticsTracker trackingManager) {
        instance.trackingManager = trackingManager;
    }
}
