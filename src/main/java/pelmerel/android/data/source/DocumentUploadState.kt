/*
 * Holds the details of the document currently being uploaded, in a singleton, so one screen can
 * set them and later steps can read them. setDocument replaces every field at once.
 */
package pelmerel.android.data.source

import javax.inject.Inject
import javax.inject.Singleton
import pelmerel.android.model.enums.DocumentType

@Singleton
class DocumentUploadState @Inject constructor() {

    /**
     * Until setDocument runs, both strings are null and the types are NONE and OTHER.
     */
    var documentId: String? = null
        private set
    var uploadUrl: String? = null
        private set
    var uploadDocumentType = AttachmentType.NONE
        private set
    var documentType = DocumentType.OTHER
        private set
    val metadataMap by lazy { HashMap<String, String>() }

    fun setDocument(
        documentId: String,
        uploadUrl: String,
        metadataMap: HashMap<String, String>,
        uploadDocumentType: AttachmentType,
        documentType: DocumentType,
    ) {
        this.documentId = documentId
        this.uploadUrl = uploadUrl
        this.metadataMap.clear()
        // putAll copies the entries, so later edits to the caller's map do not reach this one.
        this.metadataMap.putAll(metadataMap)
        this.uploadDocumentType = uploadDocumentType
        this.documentType = documentType
    }
}
