/*
 * Declares the method the fragment component uses to inject a ProfileMenuGoalsHeaderFragment;
 * ProfileMenuGoalsHeaderFragmentBase.inject casts the generated component to this type and calls
 * it once.
 */
package pelmerel.android.feature.profilemenu.menu;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProfileMenuGoalsHeaderFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ProfileMenuGoalsHeaderFragmentEntryPoint {
  void injectProfileMenuGoalsHeaderFragment(ProfileMenuGoalsHeaderFragment profileMenuGoalsHeaderFragment);
}
