package pelmerel.android.feature.documentmanager.metadata;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that performs member injection on a {@link DocumentMetadataFragment}.
 */
@InstallIn(value={FragmentComponent.class})
@OriginatingElement(topLevelClass=DocumentMetadataFragment.class)
@GeneratedEntryPoint
public interface DocumentMetadataEntryPoint {
    // The fragment component implements this interface, so the base class can cast
    // generatedComponent() to it and inject.
    public void inject(DocumentMetadataFragment fragment);
}
