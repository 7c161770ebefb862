/*
 * Entry point in the activity component through which HiltHomeActivity.inject fills a
 * HomeActivity's fields via injectHomeActivity.
 */
package pelmerel.android.app.ui.home;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
        topLevelClass = HomeActivity.class
)
public interface HomeActivityComponent {
    void injectHomeActivity(HomeActivity homeActivity);
}
