/*
 * Holds the state of the work permit type selection screen and sends user actions through this
 * package's reducers. The initial state comes from the hosting fragment's arguments, so the
 * document id and URL stay fixed for the view model's life. The Ukrainian-message check runs the
 * interactor call as a coroutine and passes each of its Async steps to CheckShouldShowReducer.
 * Choosing a type first records it in state and then hands the document and the type to the
 * interactor.
 */
package pelmerel.android.feature.documentmanager.workpermit.typeselection

import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.ViewModelContext
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.rx2.await
import pelmerel.android.arch.viewmodel.AssistedViewModelFactory
import pelmerel.android.arch.viewmodel.BaseViewModel
import pelmerel.android.arch.viewmodel.PelmerelViewModelFactory
import pelmerel.android.feature.documentmanager.workpermit.interactor.WorkPermitInteractor
import pelmerel.android.feature.documentmanager.workpermit.interactor.WorkPermitMetadata
import pelmerel.android.feature.documentmanager.workpermit.interactor.WorkPermitType

class WorkPermitTypeSelectionViewModel @AssistedInject constructor(
    @Assisted private val initialState: WorkPermitTypeSelectionViewState,
    private val interactor: WorkPermitInteractor
) : BaseViewModel<WorkPermitTypeSelectionViewState>(initialState) {

    /**
     * Each call starts a new request: execute runs the suspend block and delivers Loading and then
     * Success or Fail to the reducer.
     */
    fun requestShouldShowUkrainianWorkPermitMessage() = suspend {
        interactor.isUkrainianMessageEnabled().await()
    }.execute(reducer = CheckShouldShowReducer)

    fun selectWorkPermitType(selectedWorkPermitType: WorkPermitType) {
        setState(SelectTypeReducer(selectedWorkPermitType))

        // Mavericks runs withState blocks after the setState reducers queued before them, so the
        // state read here already holds the new type. The document id and URL come from state, not
        // from the caller.
        withState { state ->
            interactor.updateDocument(state.workPermitMetadata.documentId, state.workPermitMetadata.documentUrl)
            interactor.setWorkPermitType(selectedWorkPermitType)
        }
    }

    fun resetState() {
        setState(ResetStateReducer)
    }

    companion object : PelmerelViewModelFactory<WorkPermitTypeSelectionViewModel, WorkPermitTypeSelectionViewState>(
        WorkPermitTypeSelectionViewModel::class.java
    ) {

        /**
         * The cast means only a WorkPermitTypeSelectionFragment can create this view model; any
         * other host fails with a ClassCastException.
         */
        override fun initialState(viewModelContext: ViewModelContext): WorkPermitTypeSelectionViewState {
            val workPermitArgs =
                (viewModelContext as FragmentViewModelContext).fragment<WorkPermitTypeSelectionFragment>().args

            return WorkPermitTypeSelectionViewState(
                WorkPermitMetadata(
                    workPermitArgs.documentId,
                    workPermitArgs.documentUrl
                )
            )
        }
    }

    @AssistedFactory
    interface Factory :
        AssistedViewModelFactory<WorkPermitTypeSelectionViewModel, WorkPermitTypeSelectionViewState>
}
