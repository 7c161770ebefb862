/*
 * Records each state of the Ukrainian-message check request in the view state, but changes the
 * show flag only when the request succeeds.
 */
package pelmerel.android.feature.documentmanager.workpermit.typeselection

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Success

internal object CheckShouldShowReducer :
    (WorkPermitTypeSelectionViewState, Async<Boolean>) -> WorkPermitTypeSelectionViewState {
    override fun invoke(
        state: WorkPermitTypeSelectionViewState,
        request: Async<Boolean>
    ): WorkPermitTypeSelectionViewState {
        // Loading and Fail leave the earlier flag as it was, so a failed retry does not hide a
        // message that is already showing.
        if (request is Success) {
            return state.copy(
                showUkrainianWorkPermitMessage = request() ?: false,
                checkShouldShowUkrainianWorkPermitMessageRequest = request
            )
        }

        return state.copy(checkShouldShowUkrainianWorkPermitMessageRequest = request)
    }
}
