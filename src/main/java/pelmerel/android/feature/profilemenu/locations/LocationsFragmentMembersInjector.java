/*
 * Dagger members injector for LocationsFragment. injectMembers takes one value from each provider
 * and assigns it: first the tracking manager field inherited from TrackedRecyclerIdEpoxyFragment,
 * through that class's own injector, then locationsController.
 */
package pelmerel.android.feature.profilemenu.locations;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import pelmerel.android.analytics.tracking.AnalyticsTracker;
import pelmerel.android.arch.mvrx.TrackedRecyclerIdEpoxyFragment_MembersInjector;

@DaggerGenerated
public final class LocationsFragmentMembersInjector implements MembersInjector<LocationsFragment> {
    private final Provider<AnalyticsTracker> trackingManagerProvider;

    private final Provider<LocationsController> locationsControllerProvider;

    public LocationsFragmentMembersInjector(Provider<AnalyticsTracker> trackingManagerProvider,
                                            Provider<LocationsController> locationsControllerProvider) {
        this.trackingManagerProvider = trackingManagerProvider;
        this.locationsControllerProvider = locationsControllerProvider;
    }

    @Override
    public void injectMembers(LocationsFragment instance) {
        // Each call asks both providers again, so whether instances are shared between calls
        // depends on how each provider is scoped.
        TrackedRecyclerIdEpoxyFragment_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
        injectLocationsController(instance, locationsControllerProvider.get());
    }

    @InjectedFieldSignature("pelmerel.android.feature.profilemenu.locations.LocationsFragment.locationsController")
    public static void injectLocationsController(LocationsFragment instance,
                                                 LocationsController locationsController) {

        // Assigned directly, so the field cannot be private; the annotation above records which
        // field this static helper fills.
        instance.locationsController = locationsController;
    }
}
