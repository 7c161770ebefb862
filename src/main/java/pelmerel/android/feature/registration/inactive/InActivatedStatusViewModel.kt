/*
 * Loads the user's status and turns it into a screen decision in two asynchronous steps.
 * fetchStatus awaits the status source on the IO dispatcher and stores the outcome in statusAsync.
 * When that becomes a success, the onAsync hook set up in init passes the StatusResult to the
 * mapper, and the resulting StatusAction fills statusStateAsync, statusState and
 * statusScreenState. The fragment calls fetchStatus and renders both async fields.
 */
package pelmerel.android.feature.registration.inactive

import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.Success
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.rx2.await
import pelmerel.android.androidcommon.status.StatusAction
import pelmerel.android.androidcommon.status.StatusResultMapper
import pelmerel.android.arch.viewmodel.PelmerelViewModelFactory
import pelmerel.android.data.source.UserStatusDataSource
import pelmerel.android.model.StatusResult
import javax.inject.Inject

class InActivatedStatusViewModel @Inject constructor(
    private val statusCacheDataSource: UserStatusDataSource,
    private val statusMap: StatusResultMapper,
    private val ioDispatcher: CoroutineDispatcher
) : MavericksViewModel<InactiveStatusViewState>(
    InactiveStatusViewState()
) {

    companion object : PelmerelViewModelFactory<InActivatedStatusViewModel, InactiveStatusViewState>(
        InActivatedStatusViewModel::class.java)

    init {
        /**
         * Registered once per view model, so each successful fetch drives the mapping step without
         * the caller asking for it.
         */
        onAsync(InactiveStatusViewState::statusAsync, onSuccess = ::mapStatusResultToStatusMap)
    }

    private fun mapStatusResultToStatusMap(successStatus: StatusResult) {
        if (successStatus is StatusResult.Success) {
            suspend {
                statusMap.mapSuccessResultToStatusResultAsync(successStatus).await()
            }.execute(ioDispatcher) {
                if (it is Success) {
                    val status = it()
                    // Example: a StartInactivatedStatusScreen action yields IN_ACTIVE and keeps
                    // the fragment on this screen; any other action yields NOT_IN_ACTIVE.
                    copy(
                        statusStateAsync = it,
                        statusState = status,
                        statusScreenState = if (status is StatusAction.StartInactivatedStatusScreen) InactiveStatus.IN_ACTIVE else InactiveStatus.NOT_IN_ACTIVE
                    )
                } else {
                    copy(statusStateAsync = it)
                }
            }
        }
    }

    fun fetchStatus() {
        suspend {
            statusCacheDataSource.observeStatus().await()
        }.execute(ioDispatcher) {
            if (it is Success) {
                val result = it()
                if (result is StatusResult.Success) {
                    copy(statusAsync = it, employeeStatusType = result.status.state)
                } else {
                    // A completed fetch whose result is not StatusResult.Success is recorded as a
                    // failure, so the fragment shows its retry dialog instead of waiting.
                    copy(statusAsync = Fail(Exception("Status result is failed")))
                }
            } else {
                copy(statusAsync = it)
            }
        }
    }
}
