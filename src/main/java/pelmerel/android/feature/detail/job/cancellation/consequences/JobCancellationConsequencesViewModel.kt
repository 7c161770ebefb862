/*
 * Drives the cancellation consequences screen, where the user accepts the terms and, for a
 * multi-shift job, picks which shifts to cancel. The companion builds the first state from the
 * fragment's navigation arguments, and init then narrows the shifts to uncancelled ones. Toggling
 * shifts and accepting terms both recompute showContinue. navigateToCancellationReasons turns the
 * selection into a ShowReasons one-time event, which clearOneTimeEvent later resets.
 */
package pelmerel.android.feature.detail.job.cancellation.consequences

import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.ViewModelContext
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import pelmerel.android.analytics.event.funnel.jobcancellation.CancellationRulesUnderstandClickEvent
import pelmerel.android.analytics.event.funnel.jobcancellation.JobCancellationConsequencesDeselectShiftClickEvent
import pelmerel.android.analytics.event.funnel.jobcancellation.JobCancellationConsequencesSelectShiftClickEvent
import pelmerel.android.analytics.event.funnel.jobcancellation.JobCancellationScreen
import pelmerel.android.analytics.tracking.AnalyticsTracker
import pelmerel.android.arch.viewmodel.AssistedViewModelFactory
import pelmerel.android.arch.viewmodel.PelmerelViewModelFactory
import pelmerel.android.common.extensions.isGreaterThanOne
import pelmerel.android.model.service.Shift

class JobCancellationConsequencesViewModel
@AssistedInject
constructor(
    @Assisted private val initialState: JobCancellationConsequencesViewState,
    private val trackingManager: AnalyticsTracker
) : MavericksViewModel<JobCancellationConsequencesViewState>(initialState) {

    // Runs once per view model so cancellableShifts is filled before any selection; for a
    // single-shift job it stays empty.
    init {
        filterCancellableShifts()
    }

    // Adds the shift if absent or removes it if present, logging a matching select or deselect
    // event. It then stores the new set and recomputes showContinue from it, using the terms flag
    // from the same state snapshot.
    fun toggleShiftSelection(shift: Shift) {
        withState { currentState ->
            val selectedShifts = currentState.selectedCancellableShifts.toMutableSet()
            if (selectedShifts.contains(shift)) {
                trackingManager.track(
                    JobCancellationConsequencesDeselectShiftClickEvent(
                        screen = JobCancellationScreen.BookedJobCancellationRulesScreen
                    )
                )
                selectedShifts.remove(shift)
            } else {
                trackingManager.track(
                    JobCancellationConsequencesSelectShiftClickEvent(
                        screen = JobCancellationScreen.BookedJobCancellationRulesScreen
                    )
                )
                selectedShifts.add(shift)
            }
            setState {
                copy(
                    selectedCancellableShifts = selectedShifts.toSet(),
                    showContinue = computeShowContinue(currentState.termsAccepted, selectedShifts, currentState.multiShiftJob)
                )
            }
        }
    }

    // Continue needs the terms accepted and, for a multi-shift job, at least one selected shift.
    // For example, terms accepted with nothing selected gives true for one shift and false for
    // several.
    private fun computeShowContinue(
        termsAccepted: Boolean,
        selectedShifts: Set<Shift>,
        multiShiftJob: Boolean
    ): Boolean =
        if (multiShiftJob) {
            termsAccepted && selectedShifts.isNotEmpty()
        } else {
            termsAccepted
        }

    private fun filterCancellableShifts() {
        withState { currentState ->
            if (currentState.multiShiftJob) {
                val cancellableShifts = currentState.allShifts.filterNot { it.cancelled }
                setState { copy(cancellableShifts = cancellableShifts) }
            }
        }
    }

    // Collects the employee shift UUIDs to cancel, skipping shifts without one, and passes either
    // jobMatchUuid or null to say whether the whole job goes.
    fun navigateToCancellationReasons() {
        withState { currentState ->
            val selectedShiftUuids = mutableListOf<String>()
            val jobUuid: String? = if (currentState.multiShiftJob) {
                currentState.selectedCancellableShifts.forEach { shift ->
                    shift.employeeShiftUuid?.let { selectedShiftUuids.add(it) }
                }
                // Counts as a full job cancellation when every cancellable shift is selected or
                // the arguments say so. Example: three shifts with one already cancelled leave two
                // cancellable; selecting both sends jobMatchUuid, while selecting one sends null
                // unless fullJobCancellation is true.
                if (currentState.selectedCancellableShifts.size == currentState.cancellableShifts.size ||
                    currentState.fullJobCancellation == true
                ) {
                    currentState.jobMatchUuid
                } else {
                    null
                }
            } else {
                // A single-shift job always cancels its only shift together with the job; first()
                // throws if allShifts is empty.
                currentState.allShifts.first().employeeShiftUuid?.let { selectedShiftUuids.add(it) }
                currentState.jobMatchUuid
            }
            setState {
                copy(
                    oneTimeEvent = ConsequencesEvent.ShowReasons(
                        shiftUuids = selectedShiftUuids,
                        jobMatchUuid = jobUuid
                    )
                )
            }
        }
    }

    // Only acceptance is tracked; unchecking the terms just updates the state and can hide
    // Continue again.
    fun setTermsAccepted(accepted: Boolean) = withState { currentState ->
        if (accepted) {
            trackingManager.track(
                CancellationRulesUnderstandClickEvent(JobCancellationScreen.BookedJobCancellationRulesScreen)
            )
        }

        setState {
            copy(
                termsAccepted = accepted,
                showContinue = computeShowContinue(
                    accepted,
                    currentState.selectedCancellableShifts,
                    currentState.multiShiftJob
                )
            )
        }
    }

    // Replaces the pending event with NavigationCleared, so a handled ShowReasons is not acted on
    // twice.
    fun clearOneTimeEvent() {
        setState { copy(oneTimeEvent = ConsequencesEvent.NavigationCleared) }
    }

    @AssistedFactory
    interface JobCancellationConsequencesViewModelFactory :
        AssistedViewModelFactory<JobCancellationConsequencesViewModel, JobCancellationConsequencesViewState>

    companion object :
        PelmerelViewModelFactory<JobCancellationConsequencesViewModel, JobCancellationConsequencesViewState>(
            JobCancellationConsequencesViewModel::class.java
        ) {
        /**
         * Reads the args from the hosting fragment, so the cast fails unless the view model
         * belongs to a JobCancellationConsequencesFragment. multiShiftJob comes from
         * isGreaterThanOne on the shift count.
         */
        override fun initialState(viewModelContext: ViewModelContext): JobCancellationConsequencesViewState {
            val fragment = (viewModelContext as FragmentViewModelContext).fragment<JobCancellationConsequencesFragment>()
            val cancellationArgs = fragment.navArgs.cancellationArgs
            return JobCancellationConsequencesViewState(
                multiShiftJob = cancellationArgs.shifts.size.isGreaterThanOne(),
                jobMatchUuid = cancellationArgs.jobMatchUuid,
                allShifts = cancellationArgs.shifts,
                fullJobCancellation = cancellationArgs.fullJobCancellation
            )
        }
    }
}
