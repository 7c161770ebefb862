/*
 * Loads a user's status and yearly earnings together, then their payslip details, into a
 * SalaryViewState held by a Mavericks view model. getUserData runs both fetches in parallel on the
 * IO dispatcher and, on success, stores the first yearly earnings record and the user UUID taken
 * from the status result. fetchPaySlipInfo reads userUuid from the current state, so it needs
 * getUserData to have succeeded first; otherwise it sends the default empty UUID. A payslip error
 * from the repository yields an empty PaySlipInfo instead of a failure. trackScreenView sends one
 * analytics event.
 */
package pelmerel.android.feature.profilemenu.performance.salary

import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.Success
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.rx2.await
import pelmerel.android.analytics.event.funnel.profile.ProfileScreen
import pelmerel.android.analytics.event.funnel.profile.performance.MyProfilePerformanceHomepageClickEvent
import pelmerel.android.analytics.tracking.AnalyticsTracker
import pelmerel.android.arch.viewmodel.PelmerelViewModelFactory
import pelmerel.android.data.domain.repository.EarningsRepository
import pelmerel.android.data.source.UserStatusDataSource
import pelmerel.android.model.StatusResult
import pelmerel.android.model.service.PaySlipInfo
import pelmerel.android.model.service.YearlyEarnings
import javax.inject.Inject

class SalaryViewModel @Inject constructor(
    private val payrollRepository: EarningsRepository,
    private val statusCacheDataSource: UserStatusDataSource,
    private val trackingManager: AnalyticsTracker,
    private val ioDispatcher: CoroutineDispatcher
) : MavericksViewModel<SalaryViewState>(
    SalaryViewState()
) {

    private suspend fun FetchPaySlipInfoCoroutine(
        state: SalaryViewState
    ): PaySlipInfo {
        // onErrorReturn turns a repository error into an empty PaySlipInfo, so the reducer in
        // fetchPaySlipInfo gets Success rather than Fail for that case.
        return payrollRepository.getPaySlip(state.userUuid)
            .onErrorReturn { defaultPaySlipInfo() }
            .await()
    }

    init {
        onAsync(SalaryViewState::statusRequest)
    }

    fun getUserData() {
        suspend {
            GetUserDataCoroutine()
        }.execute(ioDispatcher) { statusRequest ->
            if (statusRequest is Success) {
                // Results arrive in launch order: status first, then yearly earnings
                val statusResult = statusRequest().first() as? StatusResult.Success
                // awaitAll returns List<Any>, so index 1, the second async in
                // GetUserDataCoroutine, is cast back to its list type.
                val yearlyEarnings = statusRequest()[1] as List<YearlyEarnings>

                // Only the first yearly earnings entry is kept. An empty list gives a default
                // YearlyEarnings, and a status that is not StatusResult.Success gives an empty
                // userUuid.
                copy(
                    statusRequest = statusRequest,
                    yearlyEarnings = if (yearlyEarnings.isNotEmpty()) {
                        yearlyEarnings.first()
                    } else YearlyEarnings(),
                    userUuid = statusResult?.status?.userUuid ?: ""
                )
            } else copy(
                statusRequest = statusRequest
            )
        }
    }

    /**
     * withState captures the state at call time, so the payslip is requested for whatever userUuid
     * getUserData had stored by then.
     */
    fun fetchPaySlipInfo() = withState { state ->
        suspend {
            FetchPaySlipInfoCoroutine(state)
        }.execute(ioDispatcher) { paySlipInfoTask ->
            if (paySlipInfoTask is Success) {
                // paySlipInfo changes only on Success; Loading and Fail update just the task, so
                // earlier payslip data stays in place.
                copy(
                    paySlipInfoTask = paySlipInfoTask,
                    paySlipInfo = paySlipInfoTask() ?: PaySlipInfo()
                )
            } else copy(
                paySlipInfoTask = paySlipInfoTask
            )
        }
    }

    fun trackScreenView() {
        trackingManager.track(
            MyProfilePerformanceHomepageClickEvent(
                ProfileScreen.MyProfilePerformanceScreen
            )
        )
    }

    private fun defaultPaySlipInfo() = PaySlipInfo()

    /**
     * coroutineScope runs both fetches at once, and awaitAll returns their results in argument
     * order, status then earnings, which getUserData relies on. If either one throws, the other is
     * cancelled and the whole request fails.
     */
    private suspend fun GetUserDataCoroutine() = coroutineScope {
        awaitAll(
            async { FetchStatusResultCoroutine() },
            async { FetchYearlyEarningsCoroutine() }
        )
    }

    private suspend fun FetchYearlyEarningsCoroutine(): List<YearlyEarnings> {
        // await suspends on the Rx Single, and its error is rethrown here, which fails the
        // combined request.
        return payrollRepository.getYearlyEarnings("").await()
    }

    private suspend fun FetchStatusResultCoroutine() =
        statusCacheDataSource.observeStatus().await()

    companion object : PelmerelViewModelFactory<SalaryViewModel, SalaryViewState>(
        SalaryViewModel::class.java
    )

}
