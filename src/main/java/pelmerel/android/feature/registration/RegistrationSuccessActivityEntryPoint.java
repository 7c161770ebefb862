/*
 * Entry point in ActivityComponent whose injectActivity method RegistrationSuccessActivityBase
 * calls to inject RegistrationSuccessActivity.
 */
package pelmerel.android.feature.registration;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RegistrationSuccessActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RegistrationSuccessActivityEntryPoint {
  void injectActivity(RegistrationSuccessActivity activity);
}
