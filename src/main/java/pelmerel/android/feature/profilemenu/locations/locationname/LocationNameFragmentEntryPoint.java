/*
 * Declares the one method through which the fragment component injects a LocationNameFragment;
 * BaseLocationNameFragment.inject casts the generated component to this type and calls it.
 */
package pelmerel.android.feature.profilemenu.locations.locationname;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LocationNameFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LocationNameFragmentEntryPoint {
  void injectLocationNameFragment(LocationNameFragment locationNameFragment);
}
