/*
 * Holds the check-in state and sends the code to the task repository with the task id and any
 * stored coordinates, turning the asynchronous result into Async values on the state. Failures
 * become Fail plus an error type taken from a RetrofitException's server code. The fragment calls
 * updateLocation before checkIn when geolocation is required.
 */
package pelmerel.android.feature.feed.task.checkin.scanner

import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.ViewModelContext
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import pelmerel.android.arch.viewmodel.AssistedViewModelFactory
import pelmerel.android.arch.viewmodel.BaseViewModel
import pelmerel.android.arch.viewmodel.PelmerelViewModelFactory
import pelmerel.android.data.domain.repository.TaskRepository
import pelmerel.android.data.remote.errors.ErrorCodeMapper
import pelmerel.android.feature.feed.task.checkout.scanner.CheckErrorType
import pelmerel.android.service.servicebase.entities.RetrofitException

class CheckInTaskScannerViewModel @AssistedInject constructor(
    @Assisted initialState: CheckInTaskScannerViewState,
    private val tasksRepository: TaskRepository
) : BaseViewModel<CheckInTaskScannerViewState>(initialState) {

    /**
     * Only the talent-out-of-range code maps to the radius error; every other code becomes
     * NETWORK.
     */
    private fun String.toCheckErrorType() = when (this) {
        ErrorCodeMapper.ErrorCode.ERROR_CODE_TALENT_OUT_OF_RANGE.code ->
            CheckErrorType.CHECK_IN_OR_OUT_FURTHER_RADIO_ERROR
        else -> CheckErrorType.NETWORK
    }

    fun checkIn(token: String) = withState { state ->
        if (state.checkInRequest is Loading) {
            return@withState
        }

        // MvRx runs this block after queued setState reducers, so coordinates just set by
        // updateLocation are read here.
        val requestCheckIn = tasksRepository.checkInTask(
            taskId = state.taskId,
            token = token,
            latitude = state.latitude,
            longitude = state.longitude
        )

        requestCheckIn.execute {
            // The original error is replaced by a bare Throwable; a non-Retrofit error leaves
            // checkErrorType at its previous value.
            when (it) {
                is Success -> {
                    // The response value is not inspected; any success stores true.
                    copy(checkInRequest = Success(true))
                }
                is Fail -> {
                    (it.error as? RetrofitException)?.let { error ->
                        copy(
                            checkInRequest = Fail(Throwable()),
                            checkErrorType = error.errorMessageCode.toCheckErrorType()
                        )
                    } ?: copy(checkInRequest = Fail(Throwable()))
                }
                else -> copy(checkInRequest = Loading())
            }
        }
    }

    fun updateLocation(latitude: Double?, longitude: Double?) = setState {
        copy(latitude = latitude, longitude = longitude)
    }

    companion object : PelmerelViewModelFactory<CheckInTaskScannerViewModel, CheckInTaskScannerViewState>(
        CheckInTaskScannerViewModel::class.java
    ) {
        override fun initialState(viewModelContext: ViewModelContext): CheckInTaskScannerViewState {
            // The cast fails for a non-fragment context; coordinates start null and only taskId
            // comes from the arguments.
            val fragment = (viewModelContext as FragmentViewModelContext).fragment<CheckInTaskScannerFragment>()
            return CheckInTaskScannerViewState(
                taskId = fragment.navArgs.taskId
            )
        }
    }

    @AssistedFactory
    interface Factory :
        AssistedViewModelFactory<CheckInTaskScannerViewModel, CheckInTaskScannerViewState>
}
