/*
 * Declares the member-injection method for LoginActivity in the activity component.
 * LoginActivityBase.inject casts its component to this interface to call it.
 */
package pelmerel.android.feature.login;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LoginActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LoginActivityEntryPoint {
  void inject(LoginActivity loginActivity);
}
