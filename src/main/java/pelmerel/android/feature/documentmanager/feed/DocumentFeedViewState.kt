/*
 * Holds the document feed screen's state for a Mavericks view model: the feed, request-document
 * and delete-document calls as Async values, the loaded document lists, the user's status, and
 * which document type or id last failed. The picker options are derived from the status, not
 * stored.
 */
package pelmerel.android.feature.documentmanager.feed

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import pelmerel.android.feature.documentmanager.feed.picker.DocumentTypePickerBottomSheetState
import pelmerel.android.model.StatusResult
import pelmerel.android.model.enums.DocumentType
import pelmerel.android.model.service.Document
import pelmerel.android.model.service.TalentType

data class DocumentFeedViewState(
        val documentFeedRequests: Async<List<Any>> = Uninitialized,
        val requestDocumentRequest: Async<Document> = Uninitialized,
        val deleteDocumentRequest: Async<Unit> = Uninitialized,
        val allDocuments: List<Document>? = null,
        val statusResult: StatusResult? = null,
        val expiringDocuments: List<DocumentExpirationInfo>? = null,
        val actionRequiredDocuments: List<Document>? = emptyList(),
        val erroredRequestDocumentType: DocumentType? = null,
        val erroredDeleteDocumentId: String? = null
) : MavericksState {

    /**
     * Computed once per instance; because each copy of this data class builds a new instance, a
     * changed statusResult gets a fresh value.
     */
    val pickerState by lazy {
        // Null while no status is loaded or when loading it failed. For example, a STUDENT whose
        // requiresWorkingPermit is null gets both options, since null counts as not false.
        if (statusResult != null && statusResult !is StatusResult.Failure) {
            val status = (statusResult as StatusResult.Success).status
            DocumentTypePickerBottomSheetState(
                    canPickImma = status.talentType == TalentType.STUDENT,
                    canPickWorkingPermit = status.requiresWorkingPermit != false
            )
        } else {
            null
        }
    }
}
