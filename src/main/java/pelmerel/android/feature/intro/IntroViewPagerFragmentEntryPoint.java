/*
 * Entry point in the fragment component. HiltIntroFragment.inject calls it to set the injected
 * fields of an IntroViewPagerFragment.
 */
package pelmerel.android.feature.intro;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(
    topLevelClass = IntroViewPagerFragment.class
)
@GeneratedEntryPoint
public interface IntroViewPagerFragmentEntryPoint {
    void inject(IntroViewPagerFragment introViewPagerFragment);
}
