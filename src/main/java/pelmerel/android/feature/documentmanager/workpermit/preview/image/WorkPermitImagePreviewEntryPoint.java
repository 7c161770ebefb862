/*
 * Declares the injection method the fragment's Hilt component supplies;
 * WorkPermitImagePreviewFragmentBase casts its component to this interface and calls inject once
 * when attached.
 */
package pelmerel.android.feature.documentmanager.workpermit.preview.image;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = WorkPermitImagePreviewFragment.class
)
@GeneratedEntryPoint
public interface WorkPermitImagePreviewEntryPoint {
  void inject(WorkPermitImagePreviewFragment fragment);
}
