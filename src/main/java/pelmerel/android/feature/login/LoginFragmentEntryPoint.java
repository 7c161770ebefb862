/*
 * Declares the member-injection method for LoginFragment in the fragment component.
 * LoginFragmentBase.inject casts its component to this interface to call it.
 */
package pelmerel.android.feature.login;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LoginFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LoginFragmentEntryPoint {
  void inject(LoginFragment loginFragment);
}
