/*
 * Entry point in ActivityComponent; VerificationActivityBase casts its component to this type and
 * calls injectActivity on the activity.
 */
package pelmerel.android.feature.registration;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VerificationActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface VerificationActivityEntryPoint {
  void injectActivity(VerificationActivity activity);
}
