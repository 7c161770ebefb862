/*
 * A reducer that sets the work permit type captured when it was built as the selected type,
 * copying the rest of the state unchanged.
 */
package pelmerel.android.feature.documentmanager.workpermit.typeselection

import pelmerel.android.feature.documentmanager.workpermit.interactor.WorkPermitType

internal class SelectTypeReducer(private val selectedWorkPermitType: WorkPermitType) : (WorkPermitTypeSelectionViewState) -> WorkPermitTypeSelectionViewState {
    override fun invoke(
        state: WorkPermitTypeSelectionViewState,
    ): WorkPermitTypeSelectionViewState {
        return state.copy(selectedWorkPermitType = selectedWorkPermitType)
    }
}
