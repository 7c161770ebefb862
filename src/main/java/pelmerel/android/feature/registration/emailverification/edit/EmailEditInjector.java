/*
 * Entry point in the fragment component that EmailEditBaseFragment casts its component to and
 * calls once on attach.
 */
package pelmerel.android.feature.registration.emailverification.edit;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EmailEditFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EmailEditInjector {
  /**
   * Injects the members of the given edit fragment.
   */
  void inject(EmailEditFragment arg0);
}
