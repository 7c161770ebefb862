/*
 * Entry point on Hilt's fragment component. HomeScreenFragmentBase.inject casts the component to
 * this type to fill HomeScreenFragment's fields.
 */
package pelmerel.android.feature.feed.homescreen;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = HomeScreenFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface HomeScreenFragmentInjector {
    void injectFragment(HomeScreenFragment fragment);
}
