/*
 * Turns a list of JPG photos and PDF files into a single PDF in the cache directory using the
 * GeniusScan PDF generator. generatePdf initializes the SDK, expands each PDF into per-page JPGs
 * through renderPdfToImages and saveBitmap, and wraps every JPG path as a page of one fixed size.
 * The pages then pass through PassThroughImageProcessor unchanged. The caller gets the generator's
 * error code together with the target file, whatever the outcome.
 */
package com.pelmerel.android.documentpicker

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import com.geniusscansdk.core.GeniusScanSDK
import com.geniusscansdk.core.LicenseException
import com.geniusscansdk.pdf.PDFDocument
import com.geniusscansdk.pdf.PDFGenerator
import com.geniusscansdk.pdf.PDFGeneratorConfiguration
import com.geniusscansdk.pdf.PDFGeneratorError
import com.geniusscansdk.pdf.PDFPage
import com.geniusscansdk.pdf.PDFSize
import java.io.File
import java.io.FileOutputStream
import java.util.Date
import java.util.UUID
import timber.log.Timber
import javax.inject.Inject

/**
 * Wrapper class for the GeniusScanSDK to generate PDFs.
 */
open class GeniusPdfGenerator @Inject constructor() {

    /**
     * Generates a single PDF file from the provided list of photo paths.
     *
     * @param context The application context.
     * @param title The title of the PDF document.
     * @param files The list of photo files to include in the PDF.
     * @return A pair containing the error from processing and the generated PDF file.
     */
    fun generatePdf(
        context: Context,
        title: String,
        files: List<File>
    ): Pair<PDFGeneratorError, File> {
        // Pages follow the order of files, and a PDF contributes all of its pages at its own
        // position.
        val pages = mutableListOf<PDFPage>()

        // A license failure is only logged inside initSdk, so generation still proceeds.
        initSdk(context)

        // Any file ending in neither .pdf nor .jpg makes toPdfPage throw IllegalArgumentException
        // out of this method. For [a.jpg, b.pdf with 3 pages], pages becomes a.jpg followed by b's
        // three rendered images.
        files.map { file ->
            if (file.hasExtension(".pdf")) {
                renderPdfToImages(context, file).forEach { image ->
                    pages += image.toPdfPage()
                }
            } else {
                pages.add(file.toPdfPage())
            }
        }

        val configuration = PDFGeneratorConfiguration(null, false)
        val imageProcessor = PassThroughImageProcessor()
        val document = PDFDocument(
            title,
            null,
            null,
            Date(),
            Date(),
            pages
        )
        val pdfGenerator = PDFGenerator.createWithDocument(
            document,
            configuration,
            imageProcessor,
            GeniusScanSDK.getLogger()
        )
        // The name comes straight from title, so two calls with the same title write to one path
        // and the later file replaces the earlier one.
        val tempPdf = File(context.cacheDir, "$title.pdf")
        val error = pdfGenerator.generatePDF(
            tempPdf.absolutePath
        )
        // The file is returned even when error is not SUCCESS; FileHelper.createPdf is where the
        // code is checked.
        return error to tempPdf
    }

    /**
     * Initializes the GeniusScanSDK with the provided application context.
     * @param context The application context.
     */
    fun initSdk(context: Context) {
        try {
            GeniusScanSDK.init(
                context,
                context.getString(StyleIds.styleId)
            )
        } catch (exception: LicenseException) {
            Timber.e("Sdk license is not valid $exception")
        }
    }

    /**
     * The match is case-sensitive, so names ending in .JPG or .PDF do not match.
     */
    private fun File.hasExtension(extension: String): Boolean {
        return name.endsWith(extension)
    }

    private fun File.toPdfPage(): PDFPage {
        if (!hasExtension(".jpg")) {
            throw IllegalArgumentException("File should be a JPG!")
        }
        return PDFPage(path, pageSize, null)
    }

    /**
     * Returns one JPG per page, in page order; a page whose image cannot be saved is silently left
     * out.
     */
    private fun renderPdfToImages(
        context: Context,
        pdfFile: File
    ): List<File> {
        val imageFiles = mutableListOf<File>()
        val fileDescriptor = ParcelFileDescriptor.open(pdfFile, ParcelFileDescriptor.MODE_READ_ONLY)
        val pdfRenderer = PdfRenderer(fileDescriptor)

        for (pageIndex in 0 until pdfRenderer.pageCount) {
            val page: PdfRenderer.Page = pdfRenderer.openPage(pageIndex)

            // PdfRenderer gives page sizes in points, so a 612 by 792 page becomes a 1224 by 1584
            // pixel bitmap.
            val dpiMultiplier = 2.0f
            val bitmap = Bitmap.createBitmap(
                (page.width * dpiMultiplier).toInt(),
                (page.height * dpiMultiplier).toInt(),
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            // A new bitmap starts out transparent and JPG drops alpha, so without this white fill
            // the blank areas would be saved as black.
            canvas.drawColor(Color.WHITE)
            canvas.drawBitmap(bitmap, 0f, 0f, null)

            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
            // PdfRenderer allows only one open page at a time, so each page must be closed before
            // the next openPage.
            page.close()

            val fileName = "${UUID.randomUUID()}.jpg"
            saveBitmap(context, fileName, bitmap, 100)?.let(imageFiles::add)
        }

        pdfRenderer.close()
        fileDescriptor.close()
        return imageFiles
    }

    /**
     * Returns null after logging any exception, and renderPdfToImages treats that as a skipped
     * page.
     */
    private fun saveBitmap(
        context: Context,
        fileName: String,
        bitmap: Bitmap,
        quality: Int
    ): File? {
        val imageFile = File(context.cacheDir, fileName)
        return try {
            FileOutputStream(imageFile).apply {
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, this)
                flush()
                close()
            }
            imageFile
        } catch (exception: Exception) {
            Timber.d(exception)
            null
        }
    }

    companion object {
        private val pageSize = PDFSize(8.27, 11.69)
    }
}
