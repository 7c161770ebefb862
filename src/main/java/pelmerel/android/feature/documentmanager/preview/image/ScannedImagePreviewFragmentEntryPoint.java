/*
 * Declares the injection call that the fragment component offers for ScannedImagePreviewFragment,
 * so its fields can be filled through that component.
 */
package pelmerel.android.feature.documentmanager.preview.image;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(value = FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ScannedImagePreviewFragment.class
)
public interface ScannedImagePreviewFragmentEntryPoint {
  void inject(ScannedImagePreviewFragment fragment);
}
