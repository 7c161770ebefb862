/*
 * Entry point installed in Hilt's fragment component. DeeplinkNavigatorFragmentBase.inject casts
 * its component to this type to inject HomeScreenDeeplinkNavigatorFragment.
 */
package pelmerel.android.feature.feed.homescreen.deeplinknavigator;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = HomeScreenDeeplinkNavigatorFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface DeeplinkNavigatorFragmentInjector {
    void injectFragment(HomeScreenDeeplinkNavigatorFragment fragment);
}
