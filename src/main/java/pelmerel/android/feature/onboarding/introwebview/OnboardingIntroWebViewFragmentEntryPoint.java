/*
 * Hilt entry point installed in FragmentComponent. OnboardingIntroWebViewFragmentBase.inject casts
 * its component to this interface and calls injectFragment once per instance to fill the
 * fragment's fields.
 */
package pelmerel.android.feature.onboarding.introwebview;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OnboardingIntroWebViewFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OnboardingIntroWebViewFragmentEntryPoint {
  void injectFragment(OnboardingIntroWebViewFragment fragment);
}
