/*
 * Holds the chosen sick note date range in Mavericks state and forwards analytics events to the
 * tracker. On upload it passes the two dates to the upload use case.
 */
package pelmerel.android.feature.esicknote.papersicknote.upload

import com.airbnb.mvrx.MavericksViewModel
import javax.inject.Inject
import pelmerel.android.analytics.event.base.BaseEvent
import pelmerel.android.analytics.tracking.AnalyticsTracker
import pelmerel.android.arch.viewmodel.PelmerelViewModelFactory
import pelmerel.android.data.domain.usecase.UploadPaperSickNoteUseCase

/**
 * ViewModel holding the UI state of the Upload screen
 */
class UploadPaperSickLeaveNoteViewModel @Inject constructor(
    private val trackingManager: AnalyticsTracker,
    private val uploadPaperSickNoteUseCase: UploadPaperSickNoteUseCase,
) : MavericksViewModel<UploadPaperSickNoteState>(
    initialState = UploadPaperSickNoteState(),
) {

    fun trackEvent(event: BaseEvent) {
        trackingManager.track(event)
    }

    /**
     * A null date is stored as 0L, which the state treats as not set, so passing null clears the
     * date.
     */
    fun setSinceDate(sinceDate: Long?) {
        setState {
            copy(sinceDate = sinceDate ?: 0L)
        }
    }

    fun setUntilDate(untilDate: Long?) {
        setState {
            copy(untilDate = untilDate ?: 0L)
        }
    }

    /**
     * withState reads a single state snapshot, so both values come from the same state.
     */
    fun upload() = withState {
        uploadPaperSickNoteUseCase.updateProgress(
            bytesWritten = it.sinceDate,
            contentLength = it.untilDate,
        )
    }

    companion object : PelmerelViewModelFactory<UploadPaperSickLeaveNoteViewModel, UploadPaperSickNoteState>(
        UploadPaperSickLeaveNoteViewModel::class.java,
    )
}
