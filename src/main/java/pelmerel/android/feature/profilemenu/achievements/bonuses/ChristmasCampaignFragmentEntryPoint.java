/*
 * Declares the injection method for ChristmasCampaignFragment that the fragment component
 * provides; the base class casts the component to this interface and calls it once.
 */
package pelmerel.android.feature.profilemenu.achievements.bonuses;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChristmasCampaignFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChristmasCampaignFragmentEntryPoint {
  void injectChristmasCampaignFragment(ChristmasCampaignFragment fragment);
}
