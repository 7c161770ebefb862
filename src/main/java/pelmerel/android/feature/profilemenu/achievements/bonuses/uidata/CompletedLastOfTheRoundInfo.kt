/*
 * Popup content for a reached milestone or the final step, with an empty description and a
 * completed-round button label by default.
 */
package pelmerel.android.feature.profilemenu.achievements.bonuses.uidata

import androidx.annotation.StringRes
import pelmerel.android.feature.profilemenu.ProfileMenuStrings

data class CompletedLastOfTheRoundInfo(
    val title: String,
    val description: String = "",
    @StringRes val buttonText: Int = ProfileMenuStrings.completed_round_button_text
)
