/*
 * Builds the photo sample state once, at construction, from the interactor: the config comes from
 * the stored metadata's document type and the index from the number of photos already stored. It
 * also picks the screen analytics event, reporting the restart screen when the type is NONE.
 */
package pelmerel.android.feature.documentmanager.workpermit.photosample

import javax.inject.Inject
import pelmerel.android.analytics.event.base.ViewEvent
import pelmerel.android.analytics.event.funnel.workpermit.WorkPermitScreen
import pelmerel.android.arch.viewmodel.BaseViewModel
import pelmerel.android.arch.viewmodel.PelmerelViewModelFactory
import pelmerel.android.feature.documentmanager.workpermit.interactor.WorkPermitInteractor
import pelmerel.android.feature.documentmanager.workpermit.interactor.WorkPermitType

internal class WorkPermitPhotoSampleViewModel @Inject constructor(
    private val interactor: WorkPermitInteractor
) : BaseViewModel<WorkPermitPhotoSampleViewState>(
    WorkPermitPhotoSampleViewState(
        config = configFor(interactor.getMetadata().documentType),
        index = interactor.getWorkPermitPhotos().size
    )
) {
    companion object : PelmerelViewModelFactory<WorkPermitPhotoSampleViewModel, WorkPermitPhotoSampleViewState>(
        WorkPermitPhotoSampleViewModel::class.java
    )

    val analyticsEvent: ViewEvent
        get() = when (interactor.getMetadata().documentType) {
            WorkPermitType.NONE -> WorkPermitScreen.RestartFlow
            else -> WorkPermitScreen.InstructionsTakePhoto
        }
}
