/*
 * Declares the Hilt entry point the fragment component implements, through which
 * GoalHiltFragmentBase injects a GoalFragment's fields.
 */
package pelmerel.android.feature.profilemenu.menu.goals;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = GoalFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface GoalFragmentEntryPoint {
    void inject(GoalFragment fragment);
}
