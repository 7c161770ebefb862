/*
 * Holds which sick note flow the user picked and reports the continue press to analytics.
 * selectFlow replaces selectedFlow in the state, which starts at NONE. trackFlow maps the chosen
 * type to a tracking parameter and sends a ContinueButtonClicked event through the injected
 * tracker.
 */
package pelmerel.android.feature.esicknote.landing

import com.airbnb.mvrx.MavericksViewModel
import javax.inject.Inject
import pelmerel.android.analytics.event.base.BaseEvent
import pelmerel.android.analytics.segment.sections.sicknote.SickNoteEvent
import pelmerel.android.analytics.segment.sections.sicknote.SickNoteTrackingParameters
import pelmerel.android.analytics.tracking.AnalyticsTracker
import pelmerel.android.arch.viewmodel.PelmerelViewModelFactory

class ESickNoteLandingViewModel @Inject constructor(
    private val trackingManager: AnalyticsTracker
) : MavericksViewModel<ESickNoteLandingViewState>(ESickNoteLandingViewState()) {

    /**
     * Mavericks queues this reducer, and subscribers such as the fragment's invalidate see the new
     * state afterwards.
     */
    fun selectFlow(flow: SickNoteUploadType) = setState {
        copy(selectedFlow = flow)
    }

    fun track(event: BaseEvent) = trackingManager.track(event)

    fun trackFlow(uploadType: SickNoteUploadType) {
        track(
            SickNoteEvent.ContinueButtonClicked(
                params = listOf(
                    when (uploadType) {
                        SickNoteUploadType.UPLOAD_PAPER_SICK_NOTE -> SickNoteTrackingParameters.PAPER_SICK_NOTE
                        SickNoteUploadType.UPLOAD_ELECTRONIC_SICK_NOTE -> SickNoteTrackingParameters.ELECTRONIC_SICK_NOTE
                        // Returns from trackFlow itself, so for NONE no event is built or sent.
                        SickNoteUploadType.NONE -> return
                    }
                )
            )
        )
    }

    companion object : PelmerelViewModelFactory<ESickNoteLandingViewModel, ESickNoteLandingViewState>(ESickNoteLandingViewModel::class.java)
}
