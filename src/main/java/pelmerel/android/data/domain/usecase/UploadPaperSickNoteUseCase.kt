/*
 * Uploads a PDF sick note in two stages. A repository call yields an identifier and a pre-signed
 * URL, and the file is sent to that URL. The identifier is then emitted for the later metadata
 * submission. Upload progress lives in the document repository: updateProgress writes it,
 * getUploadProgress reads it, and it is cleared after each successful upload.
 */
package pelmerel.android.data.domain.usecase

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.rx2.await
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import pelmerel.android.data.domain.model.SubmitSickNoteUIModel
import pelmerel.android.data.domain.repository.DocumentRepository
import pelmerel.android.data.domain.repository.TalentDataRepository
import pelmerel.android.model.enums.MimeType

class UploadPaperSickNoteUseCase @Inject constructor(
    private val documentRepository: DocumentRepository,
    private val employeeDataRepository: TalentDataRepository,
    private val ioDispatcher: CoroutineDispatcher,
) {

    /**
     * The upload request is fetched on the IO dispatcher, but the returned flow is cold. The file
     * upload runs only when the flow is collected, in the collector's context.
     */
    suspend fun uploadPaperSickNote(fileName: String): Flow<Result<String>> =
        withContext(ioDispatcher) {

            val uploadRequest = employeeDataRepository.createSickNoteUploadRequest()

            uploadFile(
                uniqueIdentifier = uploadRequest?.uniqueIdentifier,
                preSignedUrl = uploadRequest?.preSignedUrl,
                fileName = fileName,
            )
        }

    suspend fun submitSickNoteMetadata(
        uniqueIdentifier: String,
        submitSickNoteUIModel: SubmitSickNoteUIModel,
    ): Result<Unit> {
        // The identifier from the upload replaces any identifier the UI model carried.
        val submitModel = submitSickNoteUIModel.copy(
            uniqueIdentifier = uniqueIdentifier,
        )

        return employeeDataRepository.uploadSickNote(submitModel)
    }

    private fun uploadFile(
        uniqueIdentifier: String?,
        preSignedUrl: String?,
        fileName: String,
    ): Flow<Result<String>> {

        // If either value is missing, nothing is uploaded and the flow emits one failure holding a
        // NullPointerException.
        return if (preSignedUrl != null && uniqueIdentifier != null) {
            flow {
                val requestBody = createPdfRequestBody(File(fileName))
                // If this call fails, await throws the error to the flow's collector instead of
                // emitting a failure Result.
                documentRepository.uploadFile(preSignedUrl, requestBody).await()
                documentRepository.clearUploadProgress()
                emit(Result.success(uniqueIdentifier))
            }
        } else {
            flow {
                emit(
                    Result.failure(
                        NullPointerException("URL or Identifier null"),
                    ),
                )
            }
        }
    }

    private fun createPdfRequestBody(file: File): RequestBody = file.asRequestBody(MimeType.PDF.type.toMediaTypeOrNull())

    fun getUploadProgress(): Pair<Long, Long> = documentRepository.getUploadProgress()

    fun updateProgress(
        bytesWritten: Long,
        contentLength: Long,
    ) {
        documentRepository.setUploadProgress(bytesWritten, contentLength)
    }
}
