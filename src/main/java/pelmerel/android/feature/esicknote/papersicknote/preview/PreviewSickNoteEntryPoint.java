/*
 * Declares the inject hook for PreviewSickNoteFragment in the fragment component.
 * PreviewSickNoteBaseFragment casts its component to this interface to call it.
 */
package pelmerel.android.feature.esicknote.papersicknote.preview;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PreviewSickNoteFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PreviewSickNoteEntryPoint {
  void inject(PreviewSickNoteFragment fragment);
}
