/*
 * Declares the injection method that the fragment component exposes for BonusesCampaignFragment;
 * the base class casts the component to this interface and calls it once on attach.
 */
package pelmerel.android.feature.profilemenu.achievements.bonuses;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BonusesCampaignFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BonusesCampaignFragmentEntryPoint {
  void injectBonusesCampaignFragment(BonusesCampaignFragment fragment);
}
