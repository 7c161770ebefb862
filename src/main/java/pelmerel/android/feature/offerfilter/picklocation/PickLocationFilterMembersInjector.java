/*
 * Sets PickLocationFilterFragment's two injected fields, an AddressResolver and an
 * AnalyticsTracker, from providers given at construction. injectMembers pulls one instance from
 * each provider per call, the location provider first, and passes it to the matching static
 * setter. Those setters can also be called on their own with ready instances, without any
 * provider.
 */
package pelmerel.android.feature.offerfilter.picklocation;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import pelmerel.android.analytics.tracking.AnalyticsTracker;
import pelmerel.android.androidcommon.location.AddressResolver;

@DaggerGenerated
public final class PickLocationFilterMembersInjector implements MembersInjector<PickLocationFilterFragment> {
    private final Provider<AddressResolver> locationDataProviderProvider;

    private final Provider<AnalyticsTracker> trackingManagerProvider;

    public PickLocationFilterMembersInjector(Provider<AddressResolver> locationDataProviderProvider,
            Provider<AnalyticsTracker> trackingManagerProvider) {
        this.locationDataProviderProvider = locationDataProviderProvider;
        this.trackingManagerProvider = trackingManagerProvider;
    }

    public static MembersInjector<PickLocationFilterFragment> create(
            Provider<AddressResolver> locationDataProviderProvider,
            Provider<AnalyticsTracker> trackingManagerProvider) {
        // Static factory equal to the constructor; neither checks the providers for null, so a
        // null provider fails only when injectMembers calls get.
        return new PickLocationFilterMembersInjector(locationDataProviderProvider, trackingManagerProvider);
    }

    @Override
    public void injectMembers(PickLocationFilterFragment instance) {
        injectLocationDataProvider(instance, locationDataProviderProvider.get());
        injectTrackingManager(instance, trackingManagerProvider.get());
    }

    @InjectedFieldSignature("pelmerel.android.feature.offerfilter.picklocation.PickLocationFilterFragment.locationDataProvider")
    public static void injectLocationDataProvider(PickLocationFilterFragment instance, AddressResolver locationDataProvider) {
        // Writes the field directly, so locationDataProvider must not be private and must stay
        // reachable from this package.
        instance.locationDataProvider = locationDataProvider;
    }

    @InjectedFieldSignature("pelmerel.android.feature.offerfilter.picklocation.PickLocationFilterFragment.trackingManager")
    public static void injectTrackingManager(PickLocationFilterFragment instance, AnalyticsTracker trackingManager) {
        // Same direct write as above, so trackingManager has the same access requirement.
        instance.trackingManager = trackingManager;
    }
}
