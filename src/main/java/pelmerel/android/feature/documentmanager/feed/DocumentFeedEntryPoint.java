package pelmerel.android.feature.documentmanager.feed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that performs member injection on a {@link DocumentFeedFragment}.
 */
@InstallIn(value={FragmentComponent.class})
@OriginatingElement(topLevelClass=DocumentFeedFragment.class)
@GeneratedEntryPoint
public interface DocumentFeedEntryPoint {
    // The fragment component implements this interface, so the base class can cast
    // generatedComponent() to it and inject.
    public void inject(DocumentFeedFragment fragment);
}
