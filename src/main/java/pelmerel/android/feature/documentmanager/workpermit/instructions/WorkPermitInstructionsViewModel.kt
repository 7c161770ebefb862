/*
 * Builds the instructions screen state by combining the file type from navigation args with data
 * from the interactor. The companion Factory makes the initial state from the fragment's args, and
 * the constructor then fills in config and index before the base view model receives the state.
 */
package pelmerel.android.feature.documentmanager.workpermit.instructions

import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.ViewModelContext
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import pelmerel.android.arch.viewmodel.AssistedViewModelFactory
import pelmerel.android.arch.viewmodel.BaseViewModel
import pelmerel.android.arch.viewmodel.PelmerelViewModelFactory
import pelmerel.android.feature.documentmanager.workpermit.interactor.WorkPermitInteractor

/**
 * Copies the initial state with config taken from the interactor's document type and index set to
 * the current photo count; for example, three stored photos give index 3. An unmapped type throws
 * during construction.
 */
class WorkPermitInstructionsViewModel @AssistedInject constructor(
    @Assisted initialState: WorkPermitInstructionsViewState,
    interactor: WorkPermitInteractor
) : BaseViewModel<WorkPermitInstructionsViewState>(
    initialState.copy(
        config = interactor.getMetadata().documentType.getConfig(),
        index = interactor.getWorkPermitPhotos().size,
    )
) {
    @dagger.assisted.AssistedFactory
    interface AssistedFactory : AssistedViewModelFactory<WorkPermitInstructionsViewModel, WorkPermitInstructionsViewState>

    companion object Factory : PelmerelViewModelFactory<WorkPermitInstructionsViewModel, WorkPermitInstructionsViewState>(WorkPermitInstructionsViewModel::class.java) {
        /**
         * Casts the context to FragmentViewModelContext and its fragment to
         * WorkPermitInstructionsFragment; any other host throws ClassCastException.
         */
        override fun initialState(viewModelContext: ViewModelContext): WorkPermitInstructionsViewState {
            val args = ((viewModelContext as FragmentViewModelContext).fragment as WorkPermitInstructionsFragment).args
            return WorkPermitInstructionsViewState(workPermitFileType = args.workPermitFileType)
        }
    }
}
