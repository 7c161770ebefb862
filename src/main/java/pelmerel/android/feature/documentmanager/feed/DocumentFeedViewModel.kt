/*
 * Keeps the state of a document feed screen: it loads the user's documents together with their
 * status, creates new document requests and deletes documents. Each action runs on the injected IO
 * dispatcher through Mavericks `execute`, which writes Loading, Success or Fail into one field of
 * `DocumentFeedViewState`. A successful feed load also pushes the documents and the derived
 * expiration entries into `DocumentFeedStore`, then triggers an analytics check through `onAsync`.
 * Failed create and delete calls record their input in state, so the retry methods can repeat them
 * until the matching clear method resets both fields.
 */
package pelmerel.android.feature.documentmanager.feed

import android.content.Context
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.rx2.await
import timber.log.Timber
import pelmerel.android.analytics.event.base.BaseEvent.AdjustEvent.OnboardingDocumentsSubmitted
import pelmerel.android.analytics.event.funnel.profile.ProfileScreen.MyProfileDocumentManagerScreen
import pelmerel.android.analytics.event.funnel.profile.documentmanager.DocumentManagerOnbDocUploadedEvent
import pelmerel.android.analytics.event.funnel.profile.documentmanager.feed.DocumentManagerNewImmaEvent
import pelmerel.android.analytics.event.funnel.profile.documentmanager.feed.DocumentManagerNewWpEvent
import pelmerel.android.analytics.tracking.AnalyticsTracker
import pelmerel.android.arch.extensions.isNotEmpty
import pelmerel.android.arch.viewmodel.PelmerelViewModelFactory
import pelmerel.android.data.domain.repository.DocumentRepository
import pelmerel.android.data.source.UserStatusDataSource
import pelmerel.android.model.StatusResult
import pelmerel.android.model.enums.DocumentStatusType
import pelmerel.android.model.enums.DocumentType
import pelmerel.android.model.service.DocumentList

/**
 * All three network actions run on `ioDispatcher`, and only `fetchDocuments` writes to
 * `documentFeedLocalDataSource`.
 */
class DocumentFeedViewModel @Inject constructor(
    private val documentRepository: DocumentRepository,
    private val statusCacheDataSource: UserStatusDataSource,
    private val trackingManager: AnalyticsTracker,
    @ApplicationContext private val context: Context,
    private val documentFeedLocalDataSource: DocumentFeedStore,
    private val ioDispatcher: CoroutineDispatcher,
) : MavericksViewModel<DocumentFeedViewState>(DocumentFeedViewState()) {

    init {
        // Checks after every successful load whether all onboarding documents were submitted
        onAsync(
            DocumentFeedViewState::documentFeedRequests,
            onSuccess = ::trackOnboardingDocumentsSubmittedAdjustEvent
        )
    }

    /**
     * The Loading guard makes a second tap a no-op while a request is in flight. The type is kept
     * only on Fail, which lets `createDocumentRequestForSelectedType` send it again.
     */
    fun createDocumentRequest(documentType: DocumentType) {
        withState { state ->
            if (state.requestDocumentRequest is Loading) return@withState
            suspend {
                // Only the two supported types get a request name. Any other type is passed to the
                // repository as an empty string.
                val requestDocumentType = when (documentType) {
                    DocumentType.WORKING_PERMIT -> "working-permit"
                    DocumentType.IMMATRICULATION -> "immatriculation"
                    else -> ""
                }
                // `await` suspends on the repository's Rx result, and `execute` turns the outcome
                // or the thrown error into the Async value given to the reducer.
                documentRepository.createDocumentRequest(requestDocumentType).await()
            }.execute(ioDispatcher) { documentRequest ->
                if (documentRequest is Fail) {
                    copy(requestDocumentRequest = documentRequest, erroredRequestDocumentType = documentType)
                } else {
                    // On Loading or Success the earlier `erroredRequestDocumentType` is left as it
                    // is. It is only reset by `clearCreateDocumentRequestState`.
                    copy(requestDocumentRequest = documentRequest)
                }
            }
        }
    }

    /**
     * This follows the same pattern as `createDocumentRequest`: one delete at a time, with the
     * failed id kept for `deleteSelectedDocument`.
     */
    fun deleteDocument(documentId: String) {
        withState { state ->
            if (state.deleteDocumentRequest is Loading) return@withState
            suspend {
                documentRepository.deleteDocument(documentId).await()
            }.execute(ioDispatcher) { documentRequest ->
                if (documentRequest is Fail) {
                    copy(
                        deleteDocumentRequest = documentRequest,
                        erroredDeleteDocumentId = documentId
                    )
                } else {
                    copy(deleteDocumentRequest = documentRequest)
                }
            }
        }
    }

    /**
     * This retries the last failed delete and does nothing when no failed id is stored.
     * `deleteDocument` checks the Loading guard again against its own state snapshot.
     */
    fun deleteSelectedDocument() {
        withState { state ->
            state.erroredDeleteDocumentId?.let { deleteDocument(it) }
        }
    }

    fun fetchDocuments() {
        withState { state ->
            if (state.documentFeedRequests is Loading) return@withState
            suspend {
                coroutineScope {
                    // Both calls run at the same time. If either one throws, the other is
                    // cancelled and the whole load ends as Fail. The result list keeps the
                    // argument order: documents first, then status.
                    awaitAll(
                        async { documentRepository.getDocuments().await() },
                        async { statusCacheDataSource.observeStatus().await() }
                    )
                }
            }.execute(ioDispatcher) { requestDocuments ->
                if (requestDocuments is Success) {
                    // These casts depend on the `awaitAll` argument order above. Swapping the two
                    // `async` blocks would make them throw.
                    val documentList = requestDocuments().first() as DocumentList
                    val statusResult = requestDocuments()[1] as StatusResult

                    val expirationPeriodInfoList = mutableListOf<DocumentExpirationInfo>()
                    val currentStatus = statusResult
                    // Expiration entries are built only for a successful status whose state is
                    // onboarded. In every other case the store receives an empty list.
                    if (currentStatus is StatusResult.Success && currentStatus.status.state.isOnboarded()) {
                        val compliance = currentStatus.status.compliance
                        // The mapper may return null for a missing compliance entry, and only
                        // non-null results are added. The list is therefore 0–2 long, with
                        // immatriculation always before working permit.
                        val immaInfo =
                            DocumentExpirationInfoMapper.createExpirationInfo(
                                compliance?.immatriculation,
                                DocumentType.IMMATRICULATION,
                                context
                            )
                        immaInfo?.let { expirationPeriodInfoList.add(it) }
                        val wpInfo =
                            DocumentExpirationInfoMapper.createExpirationInfo(
                                compliance?.workingPermit,
                                DocumentType.WORKING_PERMIT,
                                context
                            )
                        wpInfo?.let { expirationPeriodInfoList.add(it) }
                    }
                    // The store is written from inside the reducer, so it receives the same
                    // documents that are placed in state.
                    documentFeedLocalDataSource.updateDocuments(
                        documentList.documentRequests,
                        expirationPeriodInfoList
                    )
                    documentFeedLocalDataSource.setStatusResult(statusResult)

                    copy(
                        documentFeedRequests = requestDocuments,
                        allDocuments = documentList.documentRequests,
                        statusResult = statusResult
                    )
                } else {
                    // On Loading or Fail, `allDocuments` and `statusResult` keep their earlier
                    // values, so the screen still has the last loaded data.
                    copy(
                        documentFeedRequests = requestDocuments,
                    )
                }
            }
        }
    }

    /**
     * This repeats the last failed create for the recorded type and does nothing when no type is
     * stored.
     */
    fun createDocumentRequestForSelectedType() {
        withState { state ->
            state.erroredRequestDocumentType?.let { createDocumentRequest(it) }
        }
    }

    /**
     * Clearing both fields together stops `deleteSelectedDocument` from retrying an id after its
     * error has been dismissed.
     */
    fun clearDeleteDocumentState() {
        setState {
            copy(
                deleteDocumentRequest = Uninitialized,
                erroredDeleteDocumentId = null,
            )
        }
    }

    fun clearCreateDocumentRequestState() {
        setState {
            copy(requestDocumentRequest = Uninitialized, erroredRequestDocumentType = null)
        }
    }

    // The loaded list is not read; the current state is used instead
    private fun trackOnboardingDocumentsSubmittedAdjustEvent(documents: List<Any>) {
        // The events fire only for a user who is not onboarded and whose every document has status
        // SUBMITTED. For example, 3 documents that are all SUBMITTED fire both events, while 3
        // documents with one in another status fire nothing. The check runs after every successful
        // load, so it can fire again on a later reload.
        withState { state: DocumentFeedViewState ->
            val allDocuments = state.allDocuments ?: return@withState
            if (allDocuments.isNotEmpty()) {
                val isOnboarded: Boolean =
                    state.statusResult?.let {
                        it is StatusResult.Success && it.status.state.isOnboarded()
                    }
                        ?: false
                val submittedDocuments =
                    allDocuments.filter {
                        // A status string that matches no DocumentStatusType constant name is
                        // not SUBMITTED.
                        it.status == DocumentStatusType.SUBMITTED.name
                    }
                if (!isOnboarded &&
                    !submittedDocuments.isEmpty() &&
                    submittedDocuments.size == allDocuments.size
                ) {
                    trackingManager.track(OnboardingDocumentsSubmitted)
                    // Two events are tracked for one condition: an Adjust event and a funnel event
                    // tagged with the profile document manager screen.
                    trackingManager.track(
                        DocumentManagerOnbDocUploadedEvent(MyProfileDocumentManagerScreen)
                    )
                }
            }
        }
    }

    fun trackNewDocumentClick(selectedDocumentType: DocumentType) {
        // Only the two supported document types produce an analytics event. Any other type is
        // logged as an error and nothing is tracked.
        when(selectedDocumentType){
            DocumentType.IMMATRICULATION -> trackingManager.track(
                DocumentManagerNewImmaEvent(MyProfileDocumentManagerScreen)
            )
            DocumentType.WORKING_PERMIT -> trackingManager.track(
                DocumentManagerNewWpEvent(MyProfileDocumentManagerScreen)
            )
            else -> Timber.e("upload new document type clicked with unsupported type $selectedDocumentType")
        }

    }

    /**
     * The companion serves as the Mavericks factory for this view model and its state class.
     */
    companion object :
        PelmerelViewModelFactory<DocumentFeedViewModel, DocumentFeedViewState>(DocumentFeedViewModel::class.java)
}
