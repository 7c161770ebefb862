/*
 * Entry point installed in the fragment component. EmailVerificationBaseFragment casts its
 * component to this type and calls inject once, on attach.
 */
package pelmerel.android.feature.registration.emailverification;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EmailVerificationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EmailVerificationInjector {
  /**
   * Fills the injected members of the given fragment.
   */
  void inject(EmailVerificationFragment arg0);
}
