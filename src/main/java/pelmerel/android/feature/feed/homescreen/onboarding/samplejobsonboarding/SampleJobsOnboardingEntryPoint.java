/*
 * Declares a Hilt entry point installed in the fragment component, through which that component
 * fills the injected fields of a SampleJobsOnboardingHomeScreenFragment.
 */
package pelmerel.android.feature.feed.homescreen.onboarding.samplejobsonboarding;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = SampleJobsOnboardingHomeScreenFragment.class
)
@GeneratedEntryPoint
public interface SampleJobsOnboardingEntryPoint {
  /**
   * Takes a fragment that already exists and fills its fields; it does not create the fragment.
   */
  void injectSampleJobsOnboardingHomeScreenFragment(SampleJobsOnboardingHomeScreenFragment fragment);
}
