/*
 * Exposes EmployeeApi document calls and an UnauthedApi file upload behind DocumentRepository, and
 * keeps an in-memory upload progress pair. getDocuments, getDocumentDetail and submitMetadata
 * subscribe on ioScheduler, while createDocumentRequest, deleteDocument and uploadFile return the
 * API streams with no subscribeOn added here.
 */
package pelmerel.android.data.repository

import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.Single
import okhttp3.RequestBody
import pelmerel.android.model.service.Document
import pelmerel.android.model.service.DocumentList
import pelmerel.android.service.servicebase.rest.EmployeeApi
import pelmerel.android.service.servicebase.rest.UnauthedApi

class DocumentRepositoryImpl(
    private val employeeApi: EmployeeApi,
    private val unauthedApi: UnauthedApi,
    private val ioScheduler: Scheduler
) : pelmerel.android.data.domain.repository.DocumentRepository {
    /**
     * The progress pair is shared by getUploadProgress, setUploadProgress and clearUploadProgress;
     * it is 0L to 0L at creation and after each clear, and it lives only as long as this instance.
     */
    private var pagination: Pair<Long, Long> = 0L to 0L

    override fun getDocuments(): Single<DocumentList> {
        return employeeApi.getDocuments().subscribeOn(ioScheduler)
    }

    override fun createDocumentRequest(documentType: String): Single<Document> {
        return employeeApi.createDocumentRequest(documentType)
    }

    override fun deleteDocument(documentId: String): Completable {
        return employeeApi.deleteDocument(documentId)
    }

    override fun getDocumentDetail(documentHashId: String): Single<Document> {
        return employeeApi.getDocumentDetail(documentHashId).subscribeOn(ioScheduler)
    }

    override fun submitMetadata(
        documentHashId: String,
        metadataMap: Map<String, String>
    ): Completable {
        return employeeApi.submitMetadata(documentHashId, metadataMap).subscribeOn(ioScheduler)
    }

    /**
     * Goes through the unauthenticated API with a full target url rather than a document id.
     */
    override fun uploadFile(url: String, body: RequestBody): Completable {
        return unauthedApi.uploadFile(url, body)
    }

    override fun getUploadProgress(): Pair<Long, Long> {
        return pagination
    }

    override fun setUploadProgress(first: Long, second: Long) {
        pagination = first to second
    }

    override fun clearUploadProgress() {
        pagination = 0L to 0L
    }

}
