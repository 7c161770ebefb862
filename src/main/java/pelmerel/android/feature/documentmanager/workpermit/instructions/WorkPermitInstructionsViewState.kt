/*
 * Holds the state of the instructions screen: the chosen config, the file type and the index of
 * the next photo.
 */
package pelmerel.android.feature.documentmanager.workpermit.instructions

import com.airbnb.mvrx.MavericksState
import pelmerel.android.feature.documentmanager.workpermit.preview.WorkPermitFileType

data class WorkPermitInstructionsViewState(
    val config: WorkPermitInstructionsConfig = WorkPermitInstructionsConfig.NoneConfig,
    val workPermitFileType: WorkPermitFileType,
    val index: Int = 0,
) : MavericksState
