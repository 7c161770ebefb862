package pelmerel.android.data.domain.repository

import io.reactivex.Single
import okhttp3.RequestBody
import pelmerel.android.model.service.Document
import pelmerel.android.model.service.DocumentList

/**
 * Domain-layer interface for document management and upload functionality.
 * 
 * Responsible for:
 * - Document creation and deletion
 * - File uploads
 * - Document metadata management
 * - Upload progress tracking
 */
interface DocumentRepository {

    /**
     * Retrieves the current upload progress.
     * 
     * @return Pair of (current, total)
     */
    fun getUploadProgress(): Pair<Long, Long>

    /**
     * Sets the current upload progress.
     * 
     * @param current progress so far
     * @param total total to upload
     */
    fun setUploadProgress(current: Long, total: Long)

    /**
     * Clears the upload progress tracking.
     */
    fun clearUploadProgress()

    /**
     * Creates a new document request.
     * 
     * @param documentType type of document to create
     * @return the created Document
     */
    fun createDocumentRequest(documentType: String): Single<Document>

    /**
     * Deletes a document by its ID.
     * 
     * @param documentId identifier of the document to delete
     * @return Completable that completes when deletion succeeds
     */
    fun deleteDocument(documentId: String): io.reactivex.Completable

    /**
     * Fetches detailed information about a specific document.
     * 
     * @param documentHashId unique identifier of the document
     * @return the Document details
     */
    fun getDocumentDetail(documentHashId: String): Single<Document>

    /**
     * Retrieves the list of user documents.
     * 
     * @return the DocumentList
     */
    fun getDocuments(): Single<DocumentList>

    /**
     * Uploads a file to the given URL.
     * 
     * @param url upload URL
     * @param body file content
     * @return Completable that completes when upload succeeds
     */
    fun uploadFile(url: String, body: RequestBody): io.reactivex.Completable

    /**
     * Submits document metadata.
     * 
     * @param documentHashId unique identifier of the document
     * @param metadataMap map of metadata key-value pairs
     * @return Completable that completes when metadata is saved
     */
    fun submitMetadata(documentHashId: String, metadataMap: Map<String, String>): io.reactivex.Completable
}
