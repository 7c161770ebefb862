/*
 * Popup content for the block of five a progress falls in; buttonText holds a string resource id,
 * defaulting to the uncompleted-round label.
 */
package pelmerel.android.feature.profilemenu.achievements.bonuses.uidata

import androidx.annotation.StringRes
import pelmerel.android.feature.profilemenu.ProfileMenuStrings

data class UnCompletedFirsOfTheRoundInfo(
        val title: String,
        val description: String,
        @StringRes val buttonText: Int = ProfileMenuStrings.uncompleted_round_button_text
)
