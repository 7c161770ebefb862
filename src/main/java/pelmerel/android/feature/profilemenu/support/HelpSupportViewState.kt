/*
 * Mavericks screen state holding an async status request, three boolean flags that default to
 * false, and a user email that defaults to empty.
 */
package pelmerel.android.feature.profilemenu.support

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import pelmerel.android.model.StatusResult

data class HelpSupportViewState(
    val statusRequest: Async<StatusResult> = Uninitialized,
    val showTalentGuide: Boolean = false,
    val hideContactInfo: Boolean = false,
    val enableChatBot: Boolean = false,
    val userEmail: String = ""
) : MvRxState
