/*
 * Entry point in the fragment component. FriendReferralCodeBaseFragment casts its component to
 * this type and calls inject once, on attach.
 */
package pelmerel.android.feature.registration.friendreferralcode;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FriendReferralCodeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FriendReferralCodeInjector {
  /**
   * Injects the members of the given referral code fragment.
   */
  void inject(FriendReferralCodeFragment arg0);
}
