/*
 * Holds the check-out request state for the scanned code and sends the check-out. initialState
 * builds the state from the ScanCodeResult passed as view-model arguments. submitCheckOut records
 * an analytics click, calls the task repository with the break minutes and the stored code and
 * coordinates, and maps each async step into checkOutRequest. For a RetrofitException failure it
 * also sets checkErrorType. The fragment observes these fields to dismiss the dialog or report the
 * error.
 */
package pelmerel.android.feature.feed.task.checkout.scanner

import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.ViewModelContext
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import pelmerel.android.analytics.event.funnel.jobtask.CheckOutClick
import pelmerel.android.analytics.event.funnel.jobtask.TaskScreen
import pelmerel.android.analytics.tracking.AnalyticsTracker
import pelmerel.android.arch.viewmodel.AssistedViewModelFactory
import pelmerel.android.arch.viewmodel.BaseViewModel
import pelmerel.android.arch.viewmodel.PelmerelViewModelFactory
import pelmerel.android.data.domain.repository.TaskRepository
import pelmerel.android.data.remote.errors.ErrorCodeMapper
import pelmerel.android.service.servicebase.entities.RetrofitException

/**
 * initialState is supplied through the assisted factory at creation time, and the repository and
 * tracker are injected.
 */
internal class CheckOutTaskScannerViewModel @AssistedInject constructor(
    @Assisted initialState: CheckOutTaskScannerViewState,
    private val tasksRepository: TaskRepository,
    private val trackingManager: AnalyticsTracker
) : BaseViewModel<CheckOutTaskScannerViewState>(initialState) {

    /**
     * Returns early while a request is Loading, so repeated taps on the confirm button, which
     * stays open, cannot start a second request.
     */
    fun submitCheckOut(breakTime: Int) = withState { state ->
        if (state.checkOutRequest is Loading) return@withState
        // Tracked only when a request is actually started, never for calls skipped during Loading.
        trackingManager.track(CheckOutClick(TaskScreen.TaskCheckOut))
        // The coordinates may be null, because the scanner leaves them null when geolocation is
        // not required.
        val request = tasksRepository.checkInWithBreaks(
            state.taskId,
            state.qrCode,
            breakTime,
            state.talentLatitude,
            state.talentLongitude
        )
        // The reducer runs for each async step: first Loading, then Success or Fail.
        request.execute { result ->
            when (result) {
                is Fail -> {
                    val error = result.error
                    // Only a RetrofitException carries an error code. Any other error is replaced
                    // with a bare Throwable, and checkErrorType keeps its previous value.
                    if (error is RetrofitException) {
                        copy(
                            checkOutRequest = result,
                            checkErrorType = error.errorMessageCode.toCheckErrorType()
                        )
                    } else {
                        copy(checkOutRequest = Fail(Throwable()))
                    }
                }

                is Success -> copy(checkOutRequest = Success(result()))
                else -> copy(checkOutRequest = Loading())
            }
        }
    }

    /**
     * A null code or any code other than the out-of-range one maps to NETWORK.
     */
    private fun String?.toCheckErrorType() = when (this) {
        ErrorCodeMapper.ErrorCode.ERROR_CODE_TALENT_OUT_OF_RANGE.code -> CheckErrorType.CHECK_IN_OR_OUT_FURTHER_RADIO_ERROR
        else -> CheckErrorType.NETWORK
    }

    @AssistedFactory
    interface Factory :
        AssistedViewModelFactory<CheckOutTaskScannerViewModel, CheckOutTaskScannerViewState>

    companion object :
        PelmerelViewModelFactory<CheckOutTaskScannerViewModel, CheckOutTaskScannerViewState>(
            CheckOutTaskScannerViewModel::class.java
        ) {
        override fun initialState(viewModelContext: ViewModelContext): CheckOutTaskScannerViewState {
            // The view-model arguments must be a ScanCodeResult. Any other type makes this cast
            // throw ClassCastException.
            val args = viewModelContext.args as ScanCodeResult
            return CheckOutTaskScannerViewState(
                taskId = args.taskId,
                qrCode = args.qrCode,
                talentLatitude = args.talentLatitude,
                talentLongitude = args.talentLongitude
            )
        }
    }
}
