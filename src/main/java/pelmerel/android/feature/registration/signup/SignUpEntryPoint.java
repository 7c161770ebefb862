/*
 * Declares the fragment component method that injects SignUpFragment; SignUpHiltBase casts its
 * component to this interface to reach it.
 */
package pelmerel.android.feature.registration.signup;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = SignUpFragment.class
)
public interface SignUpEntryPoint {
  void injectSignUpFragment(SignUpFragment signUpFragment);
}
