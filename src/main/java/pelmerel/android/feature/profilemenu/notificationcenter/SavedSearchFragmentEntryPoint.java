/*
 * Declares the Hilt entry point the fragment component implements, through which
 * SavedSearchBaseFragment injects a SavedSearchFragment's fields.
 */
package pelmerel.android.feature.profilemenu.notificationcenter;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = SavedSearchFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface SavedSearchFragmentEntryPoint {
    void inject(SavedSearchFragment fragment);
}
