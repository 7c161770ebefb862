/*
 * Entry point installed in ActivityComponent; RegistrationActivityBase casts the activity
 * component to it and calls injectActivity to inject RegistrationActivity.
 */
package pelmerel.android.feature.registration;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RegistrationActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RegistrationActivityEntryPoint {
  void injectActivity(RegistrationActivity activity);
}
