/*
 * Declares an entry point, installed in Hilt's fragment component, whose one inject method the
 * base class calls after casting generatedComponent() to this type.
 */
package pelmerel.android.feature.profilemenu.referralfriend;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ReferralFriendFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ReferralFriendFragmentComponent {
  void inject(ReferralFriendFragment referralFriendFragment);
}
