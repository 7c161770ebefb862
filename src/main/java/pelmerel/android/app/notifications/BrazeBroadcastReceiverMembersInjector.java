/*
 * Fills the two injectable fields of a BrazeBroadcastReceiver. Each injectMembers call draws one
 * value from each stored provider and assigns it through the static inject methods, which other
 * code may also call directly with values it already has. The providers are kept from
 * construction, so whether repeated calls yield the same instances depends on how each binding is
 * scoped.
 */
package pelmerel.android.app.notifications;

import javax.inject.Provider;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import pelmerel.android.analytics.tracking.AnalyticsTracker;
import pelmerel.android.common.eventbus.EventBus;

/**
 * Writes straight into the receiver's fields, so rxBus and analyticsTracker must stay non-private,
 * non-final and in this package.
 */
@DaggerGenerated
public final class BrazeBroadcastReceiverMembersInjector implements MembersInjector<BrazeBroadcastReceiver> {
  private final Provider<EventBus> rxBusProvider;
  private final Provider<AnalyticsTracker> trackingManagerProvider;

  public BrazeBroadcastReceiverMembersInjector(Provider<EventBus> rxBusProvider, Provider<AnalyticsTracker> trackingManagerProvider) {
    this.rxBusProvider = rxBusProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  public static MembersInjector<BrazeBroadcastReceiver> create(Provider<EventBus> rxBusProvider, Provider<AnalyticsTracker> trackingManagerProvider) {
    return new BrazeBroadcastReceiverMembersInjector(rxBusProvider, trackingManagerProvider);
  }

  @Override
  public void injectMembers(BrazeBroadcastReceiver instance) {
    // The event bus is set before the tracker, so if a provider throws, the fields after it stay
    // unset.
    injectRxBus(instance, rxBusProvider.get());
    injectTrackingManager(instance, trackingManagerProvider.get());
  }

    @InjectedFieldSignature("pelmerel.android.app.notifications.BrazeBroadcastReceiver.rxBus")
    public static void injectRxBus(BrazeBroadcastReceiver instance, EventBus rxBus) {
        instance.rxBus = rxBus;
    }

    @InjectedFieldSignature("pelmerel.android.app.notifications.BrazeBroadcastReceiver.analyticsTracker")
    public static void injectTrackingManager(BrazeBroadcastReceiver instance, AnalyticsTracker trackingManager) {
        instance.analyticsTracker = trackingManager;
    }
}
