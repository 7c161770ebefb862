/*
 * Holds the state of the booked-job cancellation consequences screen, which the companion factory
 * seeds from the fragment's navigation args. checkAttendanceRateGroup loads attendance from the
 * user status source and stores it together with a request state. The view model also records
 * whether the terms were accepted. When the user proceeds, it stores a ShowReasons one-time event,
 * which the screen consumes and clearNavigation then resets. Analytics events go to the tracker
 * when the terms are accepted, when the reasons step opens, and through trackReasonsContinued.
 */
package pelmerel.android.feature.detail.job.cancellation.consequences

import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.ViewModelContext
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.Single
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import pelmerel.android.analytics.event.funnel.jobcancellation.CancellationRulesCancelClickEvent
import pelmerel.android.analytics.event.funnel.jobcancellation.CancellationRulesContinueClickEvent
import pelmerel.android.analytics.event.funnel.jobcancellation.CancellationRulesUnderstandClickEvent
import pelmerel.android.analytics.event.funnel.jobcancellation.JobCancellationScreen
import pelmerel.android.analytics.tracking.AnalyticsTracker
import pelmerel.android.arch.viewmodel.AssistedViewModelFactory
import pelmerel.android.arch.viewmodel.PelmerelViewModelFactory
import pelmerel.android.data.source.UserStatusDataSource
import pelmerel.android.feature.commons.states.toRequestState
import pelmerel.android.model.StatusResult
import pelmerel.android.model.service.Attendance

class SingleJobCancellationConsequencesViewModel @AssistedInject constructor(
  @Assisted private val state: SingleJobCancellationConsequencesViewState,
  private val trackingManager: AnalyticsTracker,
  statusCacheDataSource: UserStatusDataSource,
) : MavericksViewModel<SingleJobCancellationConsequencesViewState>(state) {

  /**
   * trackConsequencesViewed sends this event, so it is also sent every time
   * loadShiftsAndShowReasons runs.
   */
  private val consequencesViewedEvent =
    CancellationRulesContinueClickEvent(JobCancellationScreen.BookedJobCancellationRulesScreen)
  private val continueClickedEvent =
    CancellationRulesCancelClickEvent(JobCancellationScreen.BookedJobCancellationRulesScreen)

  /**
   * Each await in checkAttendanceRateGroup subscribes to this Single again, so every call maps a
   * fresh status result.
   */
  private val attendanceSource: Single<Attendance> = statusCacheDataSource.status
    .map { statusResult -> statusResult.toAttendance() }

  // A failed status lookup falls back to an attendance that counts as sufficient
  private fun StatusResult.toAttendance(): Attendance = when (this) {
    is StatusResult.Failure -> Attendance(hasMinimumAttendance = true, isPartOfAttendanceGroup = null)
    is StatusResult.Success -> status.attendance ?: Attendance()
  }

  fun onTermAcceptanceChanged(accepted: Boolean) {
    if (accepted) {
      trackingManager.track(CancellationRulesUnderstandClickEvent(screen = JobCancellationScreen.BookedJobCancellationRulesScreen))
    }
    // Acceptance is stored whether it is true or false, but only ticking the box is tracked.
    setState { copy(termsAccepted = accepted) }
  }

  fun checkAttendanceRateGroup() = viewModelScope.launch {
    async { attendanceSource.await() }
      .execute {
        when (it) {
          is Success<*> -> copy(attendance = it(), uiState = it.toRequestState())
          else -> copy(uiState = it.toRequestState())
        }
      }
  }

  fun loadShiftsAndShowReasons() {
    withState { state ->
      val shiftUuids = mutableListOf<String>().apply {
        // Only the first shift's UUID is sent, and only when it is set, so the list holds zero or
        // one item. first() throws if allShifts is empty.
        state.allShifts.first().employeeShiftUuid?.let { add(it) }
      }
      val jobUuid = state.jobMatchUuid
      trackConsequencesViewed()
      // The event stays in state until clearNavigation replaces it with NavigationCleared.
      setState { copy(oneTimeEvent = ConsequencesEvent.ShowReasons(shiftUuids, jobUuid)) }
    }
  }

  fun clearNavigation() {
    setState { copy(oneTimeEvent = ConsequencesEvent.NavigationCleared) }
  }

  fun trackReasonsContinued() {
    trackingManager.track(continueClickedEvent)
  }

  fun trackConsequencesViewed() {
    trackingManager.track(consequencesViewedEvent)
  }

  @AssistedFactory
  interface ViewModelAssistedFactory : AssistedViewModelFactory<SingleJobCancellationConsequencesViewModel,
    SingleJobCancellationConsequencesViewState>

  companion object ViewModelFactory : PelmerelViewModelFactory<SingleJobCancellationConsequencesViewModel,
    SingleJobCancellationConsequencesViewState>(SingleJobCancellationConsequencesViewModel::class.java) {

    override fun initialState(viewModelContext: ViewModelContext): SingleJobCancellationConsequencesViewState? {
      // The cast requires that the view model be created from a
      // SingleJobCancellationConsequencesFragment. Any other context type throws
      // ClassCastException.
      val args = (viewModelContext as FragmentViewModelContext).fragment<SingleJobCancellationConsequencesFragment>().navArgs.cancellationArgs
      return SingleJobCancellationConsequencesViewState(
        jobMatchUuid = args.jobMatchUuid,
        allShifts = args.shifts
      )
    }
  }
}
