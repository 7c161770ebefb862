/*
 * MvRx state holding a config, a work-permit file type and an index, each with a default so the
 * state can be built with no arguments.
 */
package pelmerel.android.feature.documentmanager.workpermit.instructions

import com.airbnb.mvrx.MvRxState
import pelmerel.android.feature.documentmanager.workpermit.preview.WorkPermitFileType

data class WorkPermitInstructionsViewState(
    val config: WorkPermitInstructionsConfig = WorkPermitInstructionsConfig.NoneConfig,
    val workPermitFileType: WorkPermitFileType = WorkPermitFileType.CAMERA_PHOTO,
    val index: Int = 0
) : MvRxState
