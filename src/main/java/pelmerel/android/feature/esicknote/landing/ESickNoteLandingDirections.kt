/*
 * Builds the two argument-free navigation actions the landing screen can take, one per sick note
 * type, each wrapping an action id from ViewIds.
 */
package pelmerel.android.feature.esicknote.landing

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import pelmerel.android.feature.esicknote.ViewIds

class ESickNoteLandingDirections {
    companion object {
        fun paperSickNoteDirection(): NavDirections = ActionOnlyNavDirections(
            actionId = ViewIds.paperSickNoteAction
        )

        fun electronicSickNoteDirection(): NavDirections = ActionOnlyNavDirections(
            actionId = ViewIds.electronicSickNoteAction
        )
    }
}
