/*
 * Hilt entry point installed in the fragment component; LockedJobDetailFragmentBase casts its
 * generated component to this type and calls inject to fill the fragment's fields.
 */
package pelmerel.android.feature.detail.locked_job;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LockedJobDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LockedJobDetailEntryPoint {
  void inject(LockedJobDetailFragment LockedJobDetailFragment);
}
