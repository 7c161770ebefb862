/*
 * Declares the injection method the fragment's Hilt component supplies;
 * WorkPermitTypeSelectionFragmentBase casts its component to this interface and calls inject once
 * when attached.
 */
package pelmerel.android.feature.documentmanager.workpermit.typeselection;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = WorkPermitTypeSelectionFragment.class
)
@GeneratedEntryPoint
public interface WorkPermitTypeSelectionEntryPoint {
  void inject(WorkPermitTypeSelectionFragment fragment);
}
