/*
 * Declares the inject hook for UploadPaperSickLeaveNoteFragment in the fragment component.
 * UploadPaperSickLeaveNoteBaseFragment casts its component to this interface before calling it.
 */
package pelmerel.android.feature.esicknote.papersicknote.upload;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = UploadPaperSickLeaveNoteFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface UploadPaperSickLeaveNoteEntryPoint {
  void inject(UploadPaperSickLeaveNoteFragment fragment);
}
