package pelmerel.android.feature.documentmanager.feed.requested;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that performs member injection on a {@link RequiredDocumentFragment}.
 */
@InstallIn(value={FragmentComponent.class})
@OriginatingElement(topLevelClass=RequiredDocumentFragment.class)
@GeneratedEntryPoint
public interface RequestedDocumentEntryPoint {
    // The fragment component implements this interface, so the base class can cast
    // generatedComponent() to it and inject.
    public void inject(RequiredDocumentFragment fragment);
}
