/*
 * Holds the state for the yes/no screen and runs a two-step send: uploadPdf and then
 * submitMetadata, each stored as an async result in its own state field. The permit type is read
 * from the interactor's metadata at construction. It sets shouldRestartFlow when the type is NONE,
 * and a copy is kept so restoreWorkPermitType can write it back after selectZusatzblatt has
 * overwritten it.
 */
package pelmerel.android.feature.documentmanager.workpermit.iszusatzblattholder

import javax.inject.Inject
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.pelmerel.android.documentpicker.FileHelper
import pelmerel.android.arch.viewmodel.BaseViewModel
import pelmerel.android.arch.viewmodel.PelmerelViewModelFactory
import pelmerel.android.feature.documentmanager.workpermit.interactor.WorkPermitInteractor
import pelmerel.android.feature.documentmanager.workpermit.interactor.WorkPermitType

class WorkPermitIsZusatzblattHolderViewModel @Inject constructor(
    private val interactor: WorkPermitInteractor,
    private val fileHelper: FileHelper,
) : BaseViewModel<WorkPermitIsZusatzblattHolderState>(
    WorkPermitIsZusatzblattHolderState(
        shouldRestartFlow = interactor.getMetadata().documentType == WorkPermitType.NONE,
    ),
) {
    /**
     * Captured once, before any selectZusatzblatt call, so a later restore writes back the
     * pre-choice type rather than ZUSATZBLATT.
     */
    private val workPermitType = interactor.getMetadata().documentType

    companion object : PelmerelViewModelFactory<
        WorkPermitIsZusatzblattHolderViewModel,
        WorkPermitIsZusatzblattHolderState,
        >(WorkPermitIsZusatzblattHolderViewModel::class.java)

    fun clearCache() {
        fileHelper.clearCache()
    }

    fun restoreWorkPermitType() {
        interactor.setWorkPermitType(workPermitType)
    }

    fun selectZusatzblatt() {
        interactor.setWorkPermitType(WorkPermitType.ZUSATZBLATT)
    }

    /**
     * Worked cases: upload Loading means the call is ignored. Upload Success with a failed
     * metadata request resubmits only the metadata. Any other upload state starts a fresh upload.
     */
    fun uploadAndSubmit() = withState { state ->
        if (state.uploadWorkPermitRequest is Loading) {
            return@withState
        }
        // The file is already uploaded, only the metadata is still missing.
        if (state.uploadWorkPermitRequest is Success) {
            submitMetadataIfNeeded()
            return@withState
        }
        interactor.uploadPdf().execute {
            if (it is Success) {
                // Metadata submission starts from inside the reducer as soon as the upload reports
                // Success, and the cached file is cleared after that call.
                submitMetadataIfNeeded()
                fileHelper.clearCache()
            }
            copy(
                uploadWorkPermitRequest = it,
            )
        }
    }

    private fun submitMetadataIfNeeded() = withState { state ->
        if (state.submitMetadataRequest is Loading) return@withState

        interactor.submitMetadata().execute {
            copy(
                submitMetadataRequest = it,
            )
        }
    }
}
