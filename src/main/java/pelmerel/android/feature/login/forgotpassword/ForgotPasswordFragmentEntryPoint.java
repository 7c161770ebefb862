/*
 * Declares the injection hook for the fragment-scoped Hilt component. HiltForgotPasswordFragment
 * casts its component to this type and calls inject to fill a ForgotPasswordFragment's fields.
 */
package pelmerel.android.feature.login.forgotpassword;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = ForgotPasswordFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface ForgotPasswordFragmentEntryPoint {
  void inject(ForgotPasswordFragment forgotPasswordFragment);
}
