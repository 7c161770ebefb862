/*
 * Declares the injection method the fragment component offers for
 * OnboardingIntroEntryPointFragment; the base class casts its component to this interface and
 * calls it.
 */
package pelmerel.android.feature.onboarding.entrypoint.intro;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OnboardingIntroEntryPointFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OnboardingIntroEntryPointFragmentEntryPoint {
  void inject(OnboardingIntroEntryPointFragment fragment);
}
