/*
 * Holds the photo sample config and photo index, defaulting to None and 0.
 */
package pelmerel.android.feature.documentmanager.workpermit.photosample

import com.airbnb.mvrx.MvRxState

internal data class WorkPermitPhotoSampleViewState(
    val config: WorkPermitPhotoSampleConfig = WorkPermitPhotoSampleConfig.None,
    val index: Int = 0
) : MvRxState
