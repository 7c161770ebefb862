/*
 * Declares the Hilt entry point the fragment component implements, letting NewsBaseFragment inject
 * a NewsFeedFragment's fields.
 */
package pelmerel.android.feature.profilemenu.news;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = NewsFeedFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface NewsFeedFragmentEntryPoint {
    void inject(NewsFeedFragment fragment);
}
