/*
 * Hilt entry point installed in FragmentComponent. OnboardingOverviewFragmentBase.inject casts its
 * component to this interface and calls injectFragment once to fill the fragment's fields.
 */
package pelmerel.android.feature.onboarding.overview;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OnboardingOverviewFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OnboardingOverviewFragmentEntryPoint {
  void injectFragment(OnboardingOverviewFragment fragment);
}
