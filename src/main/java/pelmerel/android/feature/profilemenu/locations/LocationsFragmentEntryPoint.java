/*
 * Declares the Hilt entry point, installed in the fragment component, that BaseLocationsFragment
 * casts its generated component to and calls once to inject a LocationsFragment.
 */
package pelmerel.android.feature.profilemenu.locations;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = LocationsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LocationsFragmentEntryPoint {
    void injectLocationsFragment(LocationsFragment locationsFragment);
}
