/*
 * Keeps the app-wide document feed lists and onboarding status between screens. updateDocuments
 * replaces all three lists at once, sorting incoming documents into requested and other by status
 * name. The getters return copies, so callers cannot change the store's lists.
 * groupDocumentsByType splits only the non-requested documents. The onboarding checks read the
 * last status passed to setStatusResult and answer false until one is set.
 */
package pelmerel.android.feature.documentmanager.feed

import javax.inject.Inject
import javax.inject.Singleton
import pelmerel.android.model.StatusResult
import pelmerel.android.model.enums.DocumentStatusType
import pelmerel.android.model.enums.DocumentType
import pelmerel.android.model.service.Document
import pelmerel.android.model.service.TalentType

@Singleton
class DocumentFeedStore @Inject constructor() {

    internal val requestedDocuments by lazy { arrayListOf<Document>() }
    internal val otherDocuments by lazy { arrayListOf<Document>() }
    internal val expiringDocuments by lazy { arrayListOf<DocumentExpirationInfo>() }
    private var statusResult: StatusResult? = null

    fun updateDocuments(documentRequests: List<Document>?, expiringDocuments: List<DocumentExpirationInfo>) {
        clearDocuments()
        // A null list leaves requested and other empty. Anything not REQUESTED, a status that
        // matches no constant included, goes to otherDocuments.
        documentRequests?.forEach { document ->
	        when (DocumentStatusType.values().firstOrNull { it.name == document.status }) {
		        DocumentStatusType.REQUESTED -> requestedDocuments.add(document)
		        else -> otherDocuments.add(document)
	        }
        }
        // Expiring infos are appended after the clear above, so earlier ones never accumulate
        // across calls.
        this.expiringDocuments.addAll(expiringDocuments)
    }

    fun clearDocuments() {
        requestedDocuments.clear()
        otherDocuments.clear()
        expiringDocuments.clear()
    }

    /**
     * Documents of any type outside the three named ones are dropped. Each of the three keys is
     * always present, with an empty list when none match.
     */
    fun groupDocumentsByType(): Map<DocumentType, List<Document>> {
        val immatriculationDocuments = mutableListOf<Document>()
        val workingPermitDocuments = mutableListOf<Document>()
        val otherDocuments = mutableListOf<Document>()

        this.otherDocuments.forEach { document ->
            when(document.type) {
                DocumentType.IMMATRICULATION -> {
                    immatriculationDocuments.add(document)
                }
                DocumentType.WORKING_PERMIT -> {
                    workingPermitDocuments.add(document)
                }
                DocumentType.OTHER -> {
                    otherDocuments.add(document)
                }
                else -> { /* Ignore others */
                }
            }
        }

        return mapOf(
            DocumentType.IMMATRICULATION to immatriculationDocuments.toList(),
            DocumentType.WORKING_PERMIT to workingPermitDocuments.toList(),
            DocumentType.OTHER to otherDocuments.toList()
        ).toMap()
    }
    fun getRequestedDocuments(): List<Document> = requestedDocuments.toList()
    fun getExpiringDocuments(): List<DocumentExpirationInfo> = expiringDocuments.toList()

    fun isFullyOnboarded(): Boolean =
        statusResult?.let { result ->
            if (result is StatusResult.Failure) return@let false
            val status = (result as StatusResult.Success).status
            val onboarded = status.state.isOnboarded()
            val typeOfTalentRequiredPermit = status.talentType == TalentType.SIDE_JOBBER
            // Onboarded talents pass unless they are side jobbers whose requiresWorkingPermit is
            // exactly false; null counts as passing. Example: an onboarded side jobber gives false
            // with false and true with null.
            return@let onboarded && (status.requiresWorkingPermit != false || !typeOfTalentRequiredPermit)
        } ?: false

    /**
     * Unlike isFullyOnboarded, this ignores the working permit rule entirely.
     */
    fun isOnboarded(): Boolean =
        statusResult?.let { result ->
            if (result is StatusResult.Success && result.status.state.isOnboarded()) return@let true
            return@let false
        } ?: false

    @Suppress("DEPRECATION")
    fun setStatusResult(statusResult: StatusResult?) {
        this.statusResult = statusResult
    }


}
