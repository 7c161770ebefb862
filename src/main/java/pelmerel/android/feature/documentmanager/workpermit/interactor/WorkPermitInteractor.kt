/*
 * The contract for a work-permit upload flow. It collects photo files by index and sets the
 * document id, URL, type and dates. It then uploads a PDF built from the photos and submits the
 * date metadata, with each network step returned as an Rx Completable.
 */
package pelmerel.android.feature.documentmanager.workpermit.interactor

import io.reactivex.Completable
import io.reactivex.Single
import pelmerel.android.feature.documentmanager.workpermit.camera.WorkPermitPhoto

interface WorkPermitInteractor {
    fun savePhoto(photo: WorkPermitPhoto)
    fun getWorkPermitPhotos(): List<WorkPermitPhoto>
    fun updateDocument(documentId: String, documentUrl: String)
    fun clearWorkPermitPhotos(deleteFiles: Boolean = true)
    fun submitMetadata(): Completable
    fun isUkrainianMessageEnabled(): Single<Boolean>
    fun setDate(dateType: WorkPermitDateType, dateInMs: Long)
    fun getMetadata(): WorkPermitMetadata
    fun setWorkPermitType(workPermitType: WorkPermitType)
    fun uploadPdf(): Completable
}
