/*
 * Declares the injection method that the fragment's dependency component exposes, so that
 * MobileRegistrationFragmentBase can cast its component to this type and fill a
 * MobileRegistrationFragment.
 */
package pelmerel.android.feature.registration.mobile.registration;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MobileRegistrationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MobileRegistrationEntryPoint {
  void inject(MobileRegistrationFragment mobileRegistrationFragment);
}
