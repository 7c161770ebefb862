/*
 * Loads the attendance rate and turns it into screen state for an MvRx view. fetchAttendanceRate
 * joins a cached status stream with the repository's attendance-rate flow into one
 * AttendanceRateUiModel. Each async result then becomes a new AttendanceRateViewState through
 * buildState or reduceFailed. buildState picks a penalty kind, decides whether the rate is shown,
 * reads an experiment flag and resolves a HIGH, LOW or UNAVAILABLE status. trackEvent passes
 * analytics events straight to the tracker.
 */
package pelmerel.android.feature.profilemenu.attendancerate

import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import pelmerel.android.analytics.absmartly.experiments.AbSmartlyExperiments
import pelmerel.android.analytics.absmartly.experiments.ExperimentName
import pelmerel.android.analytics.absmartly.experiments.ExperimentVariant
import pelmerel.android.analytics.event.base.BaseEvent
import pelmerel.android.analytics.tracking.AnalyticsTracker
import pelmerel.android.arch.viewmodel.BaseViewModel
import pelmerel.android.arch.viewmodel.PelmerelViewModelFactory
import pelmerel.android.data.domain.repository.TalentDataRepository
import pelmerel.android.data.source.UserStatusDataSource
import pelmerel.android.feature.commons.states.RequestState
import pelmerel.android.feature.profilemenu.attendancerate.model.AttendancePenalty
import pelmerel.android.feature.profilemenu.attendancerate.model.AttendanceRateUiModel
import pelmerel.android.model.StatusResult
import pelmerel.android.model.service.AttendanceRate
import pelmerel.android.model.service.AttendanceRateStatus
import javax.inject.Inject

class AttendanceRateViewModel @Inject constructor(
    private val statusCacheDataSource: UserStatusDataSource,
    private val employeeDataRepository: TalentDataRepository,
    private val trackingManager: AnalyticsTracker,
    private val abSmartlyExperiment: AbSmartlyExperiments,
    private val ioDispatcher: CoroutineDispatcher
) : BaseViewModel<AttendanceRateViewState>(AttendanceRateViewState()) {

    companion object : PelmerelViewModelFactory<AttendanceRateViewModel, AttendanceRateViewState>(
        AttendanceRateViewModel::class.java
    )

    /**
     * Each call launches a new collection on the IO dispatcher inside viewModelScope, so
     * collections started by earlier calls keep running until the scope ends; every emission from
     * the combined flow rebuilds the state.
     */
    fun fetchAttendanceRate() {
        viewModelScope.launch(ioDispatcher) {
            createDataFlow().execute {
                // Loading and Uninitialized both clear the data and show LOADING. Neither touches
                // isAttendanceRateV3Enabled or attendanceRateStatus, so those keep their previous
                // values.
                when (it) {
                    is Success -> buildState(it().status, it().attendanceRate)
                    is Loading -> copy(
                        attendanceRate = null,
                        uiState = RequestState.LOADING,
                        config = null,
                        displayAttendanceRate = false
                    )
                    is Fail -> reduceFailed()
                    is Uninitialized -> copy(
                        attendanceRate = null,
                        uiState = RequestState.LOADING,
                        config = null,
                        displayAttendanceRate = false
                    )
                }
            }
        }
    }

    private fun createDataFlow(): Flow<AttendanceRateUiModel> {
        // combine emits nothing until both sources have emitted once. After that it pairs the
        // latest status with the latest rates each time either side emits; only the status stream
        // is moved to ioDispatcher here.
        return combine(
            statusCacheDataSource.observeStatus()
                .toObservable()
                .asFlow()
                .flowOn(ioDispatcher),
            employeeDataRepository.getAttendanceRates(),
            transform = ::AttendanceRateUiModel
        )
    }

    private fun AttendanceRateViewState.buildState(
        result: StatusResult,
        talentAttendance: AttendanceRate
    ): AttendanceRateViewState {
        // A status result other than StatusResult.Success counts as a failure even when rates
        // arrived.
        return if (result is StatusResult.Success) {
            // A missing attendance block is read as not meeting the minimum, so toPenaltyState
            // gets true and picks PENALTY_UNDER_MINIMUM unless the rate itself is null.
            val hasMinimumAttendance = result.status.attendance?.hasMinimumAttendance ?: false
            val attendanceRateStatus = talentAttendance.attendanceStatus
            // The rate is shown only once booked shifts reach the minimum, and a null count counts
            // as zero: with minimumBookedShifts of 3, counts of null, 2 and 3 give false, false
            // and true.
            this.copy(
                uiState = RequestState.SUCCESS,
                attendanceRate = talentAttendance,
                config = toPenaltyState(talentAttendance, !hasMinimumAttendance),
                displayAttendanceRate = (talentAttendance.bookedShifts ?: 0) >= talentAttendance.minimumBookedShifts,
                isAttendanceRateV3Enabled = isIncrementalSuspensionEnabled(),
                attendanceRateStatus = resolveAttendanceRateStatus(
                    attendanceRateStatus = attendanceRateStatus,
                    attendanceRateThreshold = talentAttendance.minAttendanceRate,
                    attendanceRate = talentAttendance.attendanceRate
                )
            )
        } else {
            reduceFailed()
        }
    }

    /**
     * Clears the data and marks the request FAIL; like the loading case, it leaves
     * isAttendanceRateV3Enabled and attendanceRateStatus unchanged.
     */
    private fun AttendanceRateViewState.reduceFailed(): AttendanceRateViewState {
        return copy(
            attendanceRate = null,
            uiState = RequestState.FAIL,
            config = null,
            displayAttendanceRate = false
        )
    }

    /**
     * A null rate wins over the minimum check, so PENALTY_NO_ATTENDANCE_RATE is returned even when
     * the status says the minimum is not met.
     */
    private fun toPenaltyState(rate: AttendanceRate, isAttendanceRateUnderMinimum: Boolean): AttendancePenalty {
        return if (rate.attendanceRate == null) {
            AttendancePenalty.PENALTY_NO_ATTENDANCE_RATE
        } else {
            if (isAttendanceRateUnderMinimum) {
                AttendancePenalty.PENALTY_UNDER_MINIMUM
            } else {
                AttendancePenalty.PENALTY_OVER_MINIMUM
            }
        }
    }

    private fun resolveAttendanceRateStatus(
        attendanceRateStatus: String?,
        attendanceRateThreshold: Int,
        attendanceRate: Int?
    ): AttendanceRateStatus {
        // A status string from the service takes priority; the rate comparison runs only when that
        // string is null.
        return attendanceRateStatus?.let {
            AttendanceRateStatus.fromValue(it)
        } ?: statusFromRate(
            attendanceRateThreshold = attendanceRateThreshold,
            attendanceRate = attendanceRate
        )
    }

    private fun statusFromRate(
        attendanceRateThreshold: Int,
        attendanceRate: Int?
    ): AttendanceRateStatus {
        // With a threshold of 80, a rate of 80 gives HIGH, 79 gives LOW and null gives
        // UNAVAILABLE, because the threshold itself counts as high.
        return when {
            attendanceRate == null -> AttendanceRateStatus.UNAVAILABLE
            attendanceRate >= attendanceRateThreshold -> AttendanceRateStatus.HIGH
            else -> AttendanceRateStatus.LOW
        }
    }

    fun trackEvent(event: BaseEvent) {
        trackingManager.sendEvent(event)
    }

    /**
     * Read again on every successful emission, so the flag in state follows the current variant;
     * only VARIANT_A enables it.
     */
    private fun isIncrementalSuspensionEnabled() = abSmartlyExperiment
        .getVariant(ExperimentName.INCREMENTAL_SUSPENSION_EXPERIMENT) == ExperimentVariant.VARIANT_A
}
