/*
 * Declares the injection call that the activity component offers for DocumentScanActivity, so that
 * its fields can be filled through that component.
 */
package pelmerel.android.feature.documentmanager.scanner;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(value = ActivityComponent.class)
@OriginatingElement(
    topLevelClass = DocumentScanActivity.class
)
public interface DocumentScanActivityEntryPoint {
  void inject(DocumentScanActivity activity);
}
