/*
 * Sends an analytics event when an uploaded document is clicked and loads the uploaded-document
 * feed state from the document store. The event depends on the document's status. Both values in
 * the view state are read from DocumentFeedStore on each refresh, so the screen shows only what
 * the store holds at the moment refreshViewState is called.
 */
package pelmerel.android.feature.documentmanager.feed.uploaded

import javax.inject.Inject
import com.airbnb.mvrx.MavericksViewModel
import pelmerel.android.analytics.event.funnel.profile.ProfileScreen
import pelmerel.android.analytics.event.funnel.profile.documentmanager.feed.DocumentManagerPendingDocumentEvent
import pelmerel.android.analytics.event.funnel.profile.documentmanager.feed.DocumentManagerRejectedDocumentEvent
import pelmerel.android.analytics.event.funnel.profile.documentmanager.feed.DocumentManagerUploadedDocumentEvent
import pelmerel.android.analytics.tracking.AnalyticsTracker
import pelmerel.android.arch.viewmodel.PelmerelViewModelFactory
import pelmerel.android.feature.documentmanager.feed.DocumentFeedStore
import pelmerel.android.model.enums.DocumentStatusType

class UploadedDocumentFeedViewModel @Inject constructor(private val localDataSource: DocumentFeedStore, private val trackingManager: AnalyticsTracker) : MavericksViewModel<UploadedDocumentFeedViewState>(UploadedDocumentFeedViewState()) {

    companion object : PelmerelViewModelFactory<UploadedDocumentFeedViewModel, UploadedDocumentFeedViewState>(UploadedDocumentFeedViewModel::class.java)

    /**
     * Rejected, approved and submitted documents each send their own event, all tagged with the
     * uploaded screen. Any other status only logs an error and sends no event.
     */
    fun onDocumentClicked(documentStatusType : DocumentStatusType) {
        when (documentStatusType) {
            DocumentStatusType.REJECTED -> trackingManager.track(DocumentManagerRejectedDocumentEvent(ProfileScreen.DocumentManagerUploadedScreen))
            DocumentStatusType.APPROVED -> trackingManager.track(DocumentManagerUploadedDocumentEvent(ProfileScreen.DocumentManagerUploadedScreen))
            DocumentStatusType.SUBMITTED -> trackingManager.track(DocumentManagerPendingDocumentEvent(ProfileScreen.DocumentManagerUploadedScreen))
            else -> {
                timber.log.Timber.e("Uploaded document item clicked with not supported status $documentStatusType")
            }
        }
    }

    /**
     * Both store reads run inside the setState reducer. uploadedDocumentMap stays null until this
     * is first called.
     */
    fun refreshViewState() {
        setState {
            copy(uploadedDocumentMap = localDataSource.groupDocumentsByType(), showUploadButton = localDataSource.isFullyOnboarded())
        }
    }
}
