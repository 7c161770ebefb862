/*
 * Entry point in the activity component. InactivatedStatusBaseActivity casts its component to this
 * type and calls inject once.
 */
package pelmerel.android.feature.registration.inactive;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = InactivatedStatusActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface InactivatedStatusActivityInjector {
  /**
   * Injects the members of the given inactivated status activity.
   */
  void inject(InactivatedStatusActivity arg0);
}
