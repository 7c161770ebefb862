/*
 * Declares the one method the fragment component exposes for filling an
 * OnboardingEntryPointFragment; the base class casts its component to this type and calls it.
 */
package pelmerel.android.feature.onboarding.entrypoint;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OnboardingEntryPointFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OnboardingEntryPointFragmentEntryPoint {
  void inject(OnboardingEntryPointFragment fragment);
}
