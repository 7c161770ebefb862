/*
 * Date range state where 0L means unset; copy builds a new state, which recomputes the derived
 * flags.
 */
package pelmerel.android.feature.esicknote.papersicknote.upload

import com.airbnb.mvrx.MavericksState

data class UploadPaperSickNoteState(
    val sinceDate: Long = 0L,
    val untilDate: Long = 0L,
) : MavericksState {

    val isSinceDateSet: Boolean = sinceDate != 0L

    val isUntilDateSet: Boolean = untilDate != 0L

    val isRangeComplete: Boolean = isSinceDateSet && isUntilDateSet
}
