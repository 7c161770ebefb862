/*
 * Hilt fragment-component entry point. OnboardedFeedFragmentBase.inject casts its component to
 * this type to inject OnboardedHomeScreenFeedFragment.
 */
package pelmerel.android.feature.feed.homescreen.onboarded.feed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = OnboardedHomeScreenFeedFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface OnboardedHomeScreenFeedInjector {
    void injectFragment(OnboardedHomeScreenFeedFragment fragment);
}
