/*
 * Declares the one injection call that the activity component exposes, so that
 * DocumentPreviewActivity can have its fields injected through that component.
 */
package pelmerel.android.feature.documentmanager.preview;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(value = ActivityComponent.class)
@OriginatingElement(
    topLevelClass = DocumentPreviewActivity.class
)
public interface DocumentPreviewActivityEntryPoint {
  void inject(DocumentPreviewActivity activity);
}
