/*
 * Declares the injection method that the fragment's dependency component exposes, so that
 * MobileConfirmationFragmentBase can cast its component to this type and fill a
 * MobileConfirmationFragment.
 */
package pelmerel.android.feature.registration.mobile.confirmation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MobileConfirmationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MobileConfirmationEntryPoint {
  void inject(MobileConfirmationFragment mobileConfirmationFragment);
}
