/*
 * Holds the chosen upload flow, which stays NONE until a row is tapped.
 */
package pelmerel.android.feature.esicknote.landing

import com.airbnb.mvrx.MavericksState

data class ESickNoteLandingViewState(
    val selectedFlow: SickNoteUploadType = SickNoteUploadType.NONE
) : MavericksState
