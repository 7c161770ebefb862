/*
 * Declares the injection call that the fragment component offers for
 * HomeDocumentPdfPreviewFragment. It is reached from the overridden inject() in the fragment's
 * base.
 */
package pelmerel.android.feature.documentmanager.preview.pdf;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(value = FragmentComponent.class)
@OriginatingElement(
    topLevelClass = HomeDocumentPdfPreviewFragment.class
)
public interface HomeDocumentPdfPreviewFragmentEntryPoint {
  void inject(HomeDocumentPdfPreviewFragment fragment);
}
