package pelmerel.android.feature.documentmanager.feed.uploaded;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that performs member injection on an {@link UploadedDocumentFeedFragment}.
 */
@InstallIn(value={FragmentComponent.class})
@OriginatingElement(topLevelClass=UploadedDocumentFeedFragment.class)
@GeneratedEntryPoint
public interface UploadedDocumentEntryPoint {
    // The fragment component implements this interface, so the base class can cast
    // generatedComponent() to it and inject.
    public void inject(UploadedDocumentFeedFragment fragment);
}
