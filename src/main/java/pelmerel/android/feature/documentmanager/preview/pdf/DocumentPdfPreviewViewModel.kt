/*
 * Turns the pages or PDF picked for the current upload into one PDF file in the app cache, then
 * uploads that file and sends the document's metadata. generatePdf reads the attachment type from
 * the shared upload state and takes one of three paths: it builds a PDF from scanned pages or from
 * gallery images, or it copies a picked PDF unchanged. In every path the result lands in
 * outputFile. uploadPdf sends that same file, so generatePdf should have succeeded before
 * uploadPdf is called. After a successful upload, submitMetadata runs automatically, and every
 * step records its progress in the view state.
 */
package pelmerel.android.feature.documentmanager.preview.pdf

import javax.inject.Inject
import android.content.Context
import android.net.Uri
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.geniusscansdk.core.GeniusScanSDK
import com.geniusscansdk.pdf.PDFDocument
import com.geniusscansdk.pdf.PDFGenerator
import com.geniusscansdk.pdf.PDFGeneratorConfiguration
import com.geniusscansdk.pdf.PDFGeneratorError
import com.geniusscansdk.pdf.PDFImageProcessor
import com.geniusscansdk.pdf.PDFPage
import com.geniusscansdk.pdf.PDFSize
import com.pelmerel.android.documentpicker.FileHelper
import io.reactivex.Scheduler
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.Date
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import pelmerel.android.analytics.event.funnel.profile.ProfileScreen
import pelmerel.android.analytics.event.funnel.profile.documentmanager.DocumentManagerImmaSubmitClickEvent
import pelmerel.android.analytics.tracking.AnalyticsTracker
import pelmerel.android.arch.viewmodel.BaseViewModel
import pelmerel.android.arch.viewmodel.PelmerelViewModelFactory
import pelmerel.android.data.domain.repository.DocumentRepository
import pelmerel.android.data.source.AttachmentType
import pelmerel.android.data.source.DocumentUploadState
import pelmerel.android.data.source.ImageSelectionDataSource
import pelmerel.android.data.source.SelectedUriHolder
import pelmerel.android.feature.documentmanager.common.DocumentPreviewState
import pelmerel.android.model.enums.DocumentType
import pelmerel.android.model.enums.MimeType
import pelmerel.android.service.servicebase.rest.UnauthedApi

/**
 * ViewModel to handle PDF document previews.
 */
class DocumentPdfPreviewViewModel @Inject constructor(
    private val context: Context,
    private val documentUploadDataSource: DocumentUploadState,
    private val scannedImageHolder: dagger.Lazy<DocumentPreviewState>,
    private val galleryImageDataSource: dagger.Lazy<ImageSelectionDataSource>,
    private val pdfImageDataSource: dagger.Lazy<SelectedUriHolder>,
    private val unauthedApi: dagger.Lazy<UnauthedApi>,
    private val documentRepository: dagger.Lazy<DocumentRepository>,
    private val trackingManager: AnalyticsTracker,
    private val fileHelper: FileHelper,
    val ioScheduler: Scheduler
) : BaseViewModel<DocumentPdfPreviewViewState>(DocumentPdfPreviewViewState()) {

    // returns the file for the pdf generation result
    private val outputFileLazy = lazy { File(context.cacheDir, documentUploadDataSource.documentId!!) }
    /**
     * Resolved on first use and then fixed, so every step reads and writes the same cache file
     * named by the document id. The id must be non-null at that point, or the access throws.
     */
    private val outputFile: File
        get() = outputFileLazy.value

    /**
     * Copies the document type from the upload state once, so that later checks such as the
     * tracking guard read it from view state.
     */
    init {
        setState {
            copy(
                documentType = documentUploadDataSource.documentType
            )
        }
    }

    /**
     * Copy failures are printed and rethrown, so callers see the error instead of a partial or
     * empty file.
     */
    private fun copyStreamToFile(inputStream: InputStream, outputFile: File) {
        // Declared outside the try so that the finally block can close it even when opening or
        // writing fails part way.
        var outputStream: OutputStream? = null
        try {
            outputStream = FileOutputStream(outputFile)
            val buffer = ByteArray(4096)
            var read: Int
            // Copies in 4096-byte chunks until read returns -1 at end of stream. For example, a
            // 10000-byte source is written as 4096 + 4096 + 1808 bytes.
            while (inputStream.read(buffer).also { read = it } > 0) {
                outputStream.write(buffer, 0, read)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            throw e
        } finally {
            // Both streams are closed here, including the one the caller opened. A failure while
            // closing is only printed, so it never hides an earlier copy error.
            try {
                outputStream?.close()
                inputStream.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * If the resolver returns no stream for the URI, nothing is copied and no error is raised.
     */
    private fun copyUriToFile(uri: Uri) {
        context.contentResolver.openInputStream(uri) ?.let { inputStream -> copyStreamToFile(inputStream, outputFile) }
    }

    /**
     * Wraps a pdf file inside a RequestBody.
     */
    private fun createPdfRequestBody(file: File): RequestBody =
        RequestBody.create(MimeType.PDF.type.toMediaTypeOrNull(), file)

    /**
     * Generates a pdf from the source of the current upload.
     */
    fun generatePdf() = withState { state ->
        // early return if a generation task is currently being executed
        if (state.pdfStatus == PdfPreviewState.BEING_GENERATED)
            return@withState

        // Marked before any work, so a second call made while this one runs is dropped by the
        // guard above.
        setState { copy(pdfStatus = PdfPreviewState.BEING_GENERATED) }

        try {
            // create PDF
            val pages = mutableListOf<PDFPage>()
            // Scanned and gallery sources fall through to PDF generation below. The PDF and NONE
            // branches set their own final status and return early.
            when (documentUploadDataSource.uploadDocumentType) {
                AttachmentType.SCANNED_IMAGE -> {
                    // Each preview file becomes one page at the shared pageSize, in list order.
                    scannedImageHolder.get().previewFiles.forEach { pageFile ->
                        pages.add((PDFPage(pageFile.absolutePath, pageSize, null)))
                    }
                }
                AttachmentType.GALLERY_IMAGE -> {
                    // Gallery images are content URIs, so each one is first resolved to a cached
                    // file path that the generator can read.
                    galleryImageDataSource.get().getImages().forEach { pageFile ->
                        val cachedFilePath = fileHelper.getCachedFilePathFromUri(pageFile)
                        pages.add((PDFPage(cachedFilePath, pageSize, null)))
                    }
                }
                // A picked PDF needs no generation. Its bytes are copied into outputFile when the
                // Completable is subscribed, and the status is set in the callbacks.
                AttachmentType.PDF -> {

                    // we have to write the URI content into a file
                    pdfImageDataSource.get().getUri()!!.let { uri ->
                        val generatePdf = writePdfFromUriToFile(uri)
                            .subscribe({
                                // mark the PDF as generated and keep its uri
                                setState {
                                    // On success pdfUri points at the original picked URI, not at
                                    // outputFile, and pdfFilePath keeps its previous value.
                                    copy(
                                        pdfStatus = PdfPreviewState.SUCCESSFULLY_GENERATED,
                                        pdfUri = pdfImageDataSource.get().getUri()
                                    )
                                }
                            }, {
                                setState { copy(pdfStatus = PdfPreviewState.GENERATION_FAILED) }
                            })

                        // Tied to the ViewModel lifetime, so the copy is disposed when the
                        // ViewModel is cleared.
                        generatePdf.disposeOnClear()
                    }

                    return@withState
                }
                // Without a source there are no pages, so generation fails at once.
                AttachmentType.NONE -> {
                    setState { copy(pdfStatus = PdfPreviewState.GENERATION_FAILED) }
                    return@withState
                }
            }
            // The document id is used as the title, and the two dates are both the current time.
            val pdfDocument = PDFDocument(
                documentUploadDataSource.documentId,
                null,
                null,
                Date(),
                Date(),
                pages
            )

            val configuration = PDFGeneratorConfiguration(
                null,
                false
            )

            // create PDFGenerator and get status back
            val status = PDFGenerator
                .createWithDocument(
                    pdfDocument,
                    configuration,
                    object : PDFImageProcessor() {
                        // Returns each page path unchanged, so images go into the PDF without
                        // extra processing.
                        override fun process(inputFilePath: String): String = inputFilePath
                    },
                    GeniusScanSDK.getLogger()
                )
                .generatePDF(outputFile.absolutePath)

            // Any status other than SUCCESS counts as failure. Only on success is pdfFilePath set
            // to the written file.
            if (status != PDFGeneratorError.SUCCESS) {
                setState { copy(pdfStatus = PdfPreviewState.GENERATION_FAILED) }
            } else {
                setState {
                    copy(
                        pdfStatus = PdfPreviewState.SUCCESSFULLY_GENERATED,
                        pdfFilePath = outputFile.absolutePath
                    )
                }
            }
        } catch (e: Exception) {
            // Any exception thrown while building the pages or the PDF ends in the failed state,
            // including a missing document id.
            setState { copy(pdfStatus = PdfPreviewState.GENERATION_FAILED) }
        }
    }

    /**
     * Tracks immatriculation document submission.
     */
    private fun trackImmatriculationDocument() = withState { state ->
        if (state.documentType == DocumentType.IMMATRICULATION) {
            // Sent when uploadPdf is called, before the upload starts, so it is recorded even if
            // the upload fails.
            trackingManager.track(
                event = DocumentManagerImmaSubmitClickEvent(
                    screen = ProfileScreen.MyProfileDocumentManagerScreen
                )
            )
        }
    }

    /**
     * Persists the content of the given [uri] into [outputFile].
     */
    private fun writePdfFromUriToFile(uri: Uri) = io.reactivex.Completable
        .fromAction { copyUriToFile(uri) }

    /**
     * Clears the last success or failure so the screen stops reacting to it. This does not touch
     * the PDF file already written.
     */
    fun resetGenerationState() {
        setState { copy(pdfStatus = PdfPreviewState.NONE) }
    }

    /**
     * Sends a metadata update to the server.
     */
    fun submitMetadata() = withState { state: DocumentPdfPreviewViewState ->
        if (state.submitMetadataRequest is Loading)
            return@withState

        // Throws if no document id is set. The id is used as the document hash id on the server.
        val documentId = documentUploadDataSource.documentId!!

        
            // execute stores each Loading, Success or Fail step in submitMetadataRequest, and that
            // field drives the guard above.
            documentRepository.get().submitMetadata(
                documentHashId = documentId,
                metadataMap = documentUploadDataSource.metadataMap
            )
        .execute {
            copy(submitMetadataRequest = it)
        }
    }

    /**
     * Uploads the generated PDF and submits the metadata once the upload succeeded.
     */
    fun uploadPdf() = withState { state: DocumentPdfPreviewViewState ->
        if (state.uploadPdfRequest is Loading)
            return@withState

        // Tracking needs only the document type and runs whether or not an upload file exists.
        trackImmatriculationDocument()

        // Uploads the current content of outputFile to the pre-set upload URL, which must be
        // non-null, on the IO scheduler.
        val uploadFileCompletable = unauthedApi.get()
            .uploadFile(documentUploadDataSource.uploadUrl!!, createPdfRequestBody(outputFile))
            .subscribeOn(ioScheduler)
            // submit meta data once pdf has been successfully uploaded
            // Metadata is only sent after a successful upload. A failed upload leaves it
            // unsent.
            .doOnComplete { submitMetadata() }

        // Each stage of the upload is stored in uploadPdfRequest, so a second call while it is
        // Loading returns early.
        uploadFileCompletable.execute {
            // update current state
            copy(uploadPdfRequest = it)
        }
    }


    /**
     * Lets the framework build this ViewModel through the shared Pelmerel factory.
     */
    companion object : PelmerelViewModelFactory<DocumentPdfPreviewViewModel, DocumentPdfPreviewViewState>(
        viewModelClass = DocumentPdfPreviewViewModel::class.java
    ) {
        /**
         * Every scanned and gallery page uses this one page size.
         */
        val pageSize = PDFSize(8.27, 11.69)
    }
}
