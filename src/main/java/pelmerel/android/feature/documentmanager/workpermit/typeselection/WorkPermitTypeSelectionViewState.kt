/*
 * The immutable state of the type selection screen. Only workPermitMetadata must be given; by
 * default no message is shown, no type is chosen and the check has not started.
 */
package pelmerel.android.feature.documentmanager.workpermit.typeselection

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import pelmerel.android.feature.documentmanager.workpermit.interactor.WorkPermitMetadata
import pelmerel.android.feature.documentmanager.workpermit.interactor.WorkPermitType

data class WorkPermitTypeSelectionViewState(
    val workPermitMetadata: WorkPermitMetadata,
    val showUkrainianWorkPermitMessage: Boolean = false,
    val selectedWorkPermitType: WorkPermitType? = null,
    val checkShouldShowUkrainianWorkPermitMessageRequest: Async<Boolean> = Uninitialized
) : MvRxState
