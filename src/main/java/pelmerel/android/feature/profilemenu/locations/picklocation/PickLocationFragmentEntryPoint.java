/*
 * Declares the one method through which the fragment component injects a PickLocationFragment;
 * BasePickLocationFragment.inject casts the generated component to this type and calls it.
 */
package pelmerel.android.feature.profilemenu.locations.picklocation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PickLocationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PickLocationFragmentEntryPoint {
  void injectPickLocationFragment(PickLocationFragment pickLocationFragment);
}
