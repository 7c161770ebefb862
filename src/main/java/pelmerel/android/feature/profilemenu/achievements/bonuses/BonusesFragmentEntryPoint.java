/*
 * Declares how the fragment component injects BonusesFragment; the base class reaches it by
 * casting the component and calls it once on attach.
 */
package pelmerel.android.feature.profilemenu.achievements.bonuses;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BonusesFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BonusesFragmentEntryPoint {
  void injectBonusesFragment(BonusesFragment fragment);
}
