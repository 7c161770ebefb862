/*
 * Feed state: documents grouped by type, null before the first refresh, plus upload-button
 * visibility.
 */
package pelmerel.android.feature.documentmanager.feed.uploaded

import com.airbnb.mvrx.MavericksState
import pelmerel.android.model.enums.DocumentType
import pelmerel.android.model.service.Document

data class UploadedDocumentFeedViewState(val uploadedDocumentMap: Map<DocumentType, List<Document>>? = null, val showUploadButton: Boolean = false) : MavericksState
