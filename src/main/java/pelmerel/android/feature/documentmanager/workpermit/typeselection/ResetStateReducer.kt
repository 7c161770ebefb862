/*
 * Clears the chosen work permit type and leaves the document metadata and the message check as
 * they were.
 */
package pelmerel.android.feature.documentmanager.workpermit.typeselection

internal object ResetStateReducer : (WorkPermitTypeSelectionViewState) -> WorkPermitTypeSelectionViewState {
    override fun invoke(
        state: WorkPermitTypeSelectionViewState
    ) : WorkPermitTypeSelectionViewState {
        return state.copy(selectedWorkPermitType = null)
    }
}
