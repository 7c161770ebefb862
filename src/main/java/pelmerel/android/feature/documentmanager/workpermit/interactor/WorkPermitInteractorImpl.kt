/*
 * Keeps one work-permit upload in memory: a list of photo files kept by index, and a metadata
 * value that each setter replaces with a copy. uploadPdf merges the photos into one PDF, swaps the
 * list for that PDF alone and uploads it to the URL given to updateDocument. submitMetadata sends
 * the dates under the document id from that same call, so updateDocument must come first or the
 * defaults are used. Network work is subscribed on the injected IO scheduler.
 */
package pelmerel.android.feature.documentmanager.workpermit.interactor

import com.pelmerel.android.documentpicker.FileHelper
import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.Single
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import timber.log.Timber
import pelmerel.android.data.domain.repository.DocumentRepository
import pelmerel.android.data.source.UserStatusDataSource
import pelmerel.android.feature.documentmanager.workpermit.camera.WorkPermitPhoto
import pelmerel.android.featureflag.FeatureFlagRepository
import pelmerel.android.featureflag.local.LocalFeatureFlag
import pelmerel.android.model.enums.MimeType
import java.io.File
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.Optional
import java.util.TimeZone

class WorkPermitInteractorImpl(
    private val ioScheduler: Scheduler,
    private val fileHelper: FileHelper,
    private val documentRepository: DocumentRepository,
    private val statusCacheDataSource: UserStatusDataSource,
    private val features: FeatureFlagRepository
) : WorkPermitInteractor {

    /**
     * Each update replaces this whole value, so whatever getMetadata returned earlier stays as it
     * was.
     */
    private var metadata: WorkPermitMetadata = WorkPermitMetadata()
    private var photos: MutableList<WorkPermitPhoto> = mutableListOf()

    /**
     * Returns the live backing list, not a copy, so later saves and clears show through to
     * callers.
     */
    override fun getWorkPermitPhotos() = photos

    /**
     * Replaces the photo at photo.index after deleting the old file, or appends when that index is
     * out of range. For example, with two photos, index 1 replaces the second, while index 5 is
     * appended at position 2.
     */
    override fun savePhoto(photo: WorkPermitPhoto) {
        try {
            photos[photo.index].photo.delete()
            photos[photo.index] = photo
        } catch (e: IndexOutOfBoundsException) {
            Timber.e("The given index doesn't exist, adding photo")
            photos.add(photo)
        }
    }

    /**
     * Passes the current documentId and the photo files, in list order, to the helper.
     */
    private fun createPdfFile(): File? = fileHelper.createPdf(metadata.documentId, photos.map { it.photo })

    override fun updateDocument(documentId: String, documentUrl: String) {
        metadata = metadata.copy(
            documentId = documentId,
            documentUrl = documentUrl
        )
    }

    /**
     * With deleteFiles false the list is emptied but the files stay on disk.
     */
    override fun clearWorkPermitPhotos(deleteFiles: Boolean) {
        if (deleteFiles) {
            photos.forEach {
                it.photo.delete()
            }
        }
        photos.clear()
    }

    override fun submitMetadata(): Completable =
        documentRepository.submitMetadata(metadata.documentId, buildMetadataMap()).subscribeOn(ioScheduler)

    /**
     * Because the two sources are zipped, it waits for both and fails if either fails. The result
     * is true only when the flag is on and the lowercased nationality equals "ukraine", so
     * "Ukraine" also matches.
     */
    override fun isUkrainianMessageEnabled(): Single<Boolean> {
        return features.isEnabled(LocalFeatureFlag.SHOW_UKRAINIAN_WORK_PERMIT_MESSAGE)
            .zipWith(statusCacheDataSource.getNationality()) { isFeatureFlagOn: Boolean, nationality: String ->
                isFeatureFlagOn && nationality.lowercase() == "ukraine"
            }
    }

    override fun setDate(dateType: WorkPermitDateType, dateInMs: Long) {
        metadata = when (dateType) {
            WorkPermitDateType.ISSUING_DATE -> metadata.copy(documentIssuingDateInMs = dateInMs)
            WorkPermitDateType.EXPIRY_DATE -> metadata.copy(documentExpiryDateInMs = dateInMs)
        }
    }

    override fun getMetadata(): WorkPermitMetadata {
        return metadata
    }

    override fun setWorkPermitType(workPermitType: WorkPermitType) {
        metadata = metadata.copy(documentType = workPermitType)
    }

    /**
     * createPdfFile runs when uploadPdf is called, not on subscribe, because Single.just takes a
     * value that is already computed. The upload URL is read later, inside flatMapCompletable.
     */
    override fun uploadPdf(): Completable =
        Single
            .just(Optional.ofNullable(createPdfFile()))
            .flatMapCompletable { pdfOptional ->
                if (pdfOptional.isPresent) {
                    val file = pdfOptional.get()
                    run {
                        // The photo files are deleted because the PDF has already been built from
                        // them; a single picked PDF is the upload file itself and is kept. The list
                        // then holds only the PDF, at index 0.
                        clearWorkPermitPhotos(deleteFiles = photos.none { it.photo == file })
                        savePhoto(WorkPermitPhoto(0, file))
                    }
                    documentRepository
                        .uploadFile(metadata.documentUrl, createRequestBody(file))
                        .subscribeOn(ioScheduler)
                } else {
                    // A null PDF becomes an error instead of an upload, and the photo list is left
                    // untouched.
                    Completable.error(IllegalStateException("PDF file for upload could not be created"))
                }
            }

    /**
     * Only dates that are set are sent. With just an issuing date the map holds validFrom alone,
     * and with neither date it is empty.
     */
    private fun buildMetadataMap(): Map<String, String> = buildMap {
        put("validFrom", metadata.documentIssuingDateInMs?.let { formatDate(it) })
        put("validUntil", metadata.documentExpiryDateInMs?.let { formatDate(it) })
    }.filterValues { value -> value != null }.mapValues { value -> value.value as String }

    /**
     * Uses UTC, the zone in which the date picker gives the chosen day's midnight, so the day sent
     * is the day picked whatever the device's time zone.
     */
    private fun formatDate(dateInMs: Long): String {
        val dateFormatter: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        dateFormatter.timeZone = TimeZone.getTimeZone("UTC")
        // The Calendar only turns milliseconds into a Date; for example, 0 formats as 1970-01-01.
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = dateInMs
        val calendarTime = calendar.time
        return dateFormatter.format(calendarTime)
    }

    private fun createRequestBody(file: File): RequestBody =
        RequestBody.create(MimeType.PDF.type.toMediaTypeOrNull(), file)

    companion object
}
