package pelmerel.android.feature.profilemenu.locations;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

@DaggerGenerated
public final class LocationsFragmentMembersInjector implements MembersInjector<LocationsFragment> {
    @InjectedFieldSignature("pelmerel.android.feature.profilemenu.locations.LocationsFragment.locationsController")
    public static void injectLocationsController(LocationsFragment instance,
                                                 LocationsController locationsController) {

        // Assigns the field directly, so locationsController must stay non-private and keep the
        // name recorded in the signature above.
        instance.locationsController = locationsController;
    }
}
