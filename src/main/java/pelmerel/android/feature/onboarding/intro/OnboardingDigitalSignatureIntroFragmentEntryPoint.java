/*
 * Declares the injection method the fragment component offers for
 * OnboardingDigitalSignatureIntroFragment; the base class casts its component to this type and
 * calls it.
 */
package pelmerel.android.feature.onboarding.intro;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OnboardingDigitalSignatureIntroFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OnboardingDigitalSignatureIntroFragmentEntryPoint {
  void inject(OnboardingDigitalSignatureIntroFragment fragment);
}
