/*
 * Declares the injection method the fragment's Hilt component supplies;
 * WorkPermitPhotoSampleFragmentBase casts its component to this interface and calls inject once
 * when attached.
 */
package pelmerel.android.feature.documentmanager.workpermit.photosample;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = WorkPermitPhotoSampleFragment.class
)
@GeneratedEntryPoint
public interface WorkPermitPhotoSampleEntryPoint {
  void inject(WorkPermitPhotoSampleFragment fragment);
}
