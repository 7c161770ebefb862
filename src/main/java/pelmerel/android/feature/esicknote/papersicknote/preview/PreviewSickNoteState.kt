/*
 * Mavericks state for the sick note preview screen: the request status, the chosen document's
 * location as a string, and how that document was obtained.
 */
package pelmerel.android.feature.esicknote.papersicknote.preview

import com.airbnb.mvrx.MavericksState
import pelmerel.android.feature.commons.states.RequestState
import pelmerel.android.feature.esicknote.papersicknote.DocumentType

data class PreviewSickNoteState(
    val uiState: RequestState = RequestState.DEFAULT,
    val filePath: String = "",
    val documentType: DocumentType = DocumentType.PICTURE_FILE
) : MavericksState
