/*
 * Declares the component method that fills RegistrationSuccessFragment's fields;
 * RegistrationSuccessHiltBase casts its fragment component to this interface inside inject.
 */
package pelmerel.android.feature.registration.registrationsuccess;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = RegistrationSuccessFragment.class
)
public interface RegistrationSuccessEntryPoint {
  void injectRegistrationSuccessFragment(RegistrationSuccessFragment registrationSuccessFragment);
}
