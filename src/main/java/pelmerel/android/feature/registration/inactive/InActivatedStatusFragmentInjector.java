/*
 * Entry point in the fragment component. InActivatedStatusBaseFragment casts its component to this
 * type and calls inject once, on attach.
 */
package pelmerel.android.feature.registration.inactive;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = InactivatedStatusFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface InActivatedStatusFragmentInjector {
  /**
   * Injects the members of the given inactivated status fragment.
   */
  void inject(InactivatedStatusFragment arg0);
}
