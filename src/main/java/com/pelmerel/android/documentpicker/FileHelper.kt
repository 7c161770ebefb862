package com.pelmerel.android.documentpicker

import android.content.Context
import android.net.Uri
import com.geniusscansdk.pdf.PDFGeneratorError
import com.shockwave.pdfium.PdfPasswordException
import com.shockwave.pdfium.PdfiumCore
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.UUID
import javax.inject.Inject
import timber.log.Timber

/**
 * Helper class to process all file operations for the document picker SDK.
 *
 * @param context The application context.
 * @param geniusSdkWrapper The genious scan SDK wrapper.
 */
open class FileHelper @Inject constructor(
    private val context: Context,
    private val geniusSdkWrapper: GeniusPdfGenerator
) {

    /**
     * Generates a single PDF file from the provided list of photos.
     *
     * @param title The title of the document.
     * @param files The list of photos to include in the PDF file.
     * @return The generated PDF file, or null if the generation failed.
     */
    fun createPdf(title: String, files: List<File>): File? {
        return when {
            // A single PDF is returned as is and never goes through the SDK. Any other list is
            // turned into one new PDF, and PDFs inside it are rendered into image pages.
            files.size == 1 && hasExtension(files.first(), ".pdf") -> files.first()
            else -> {
                // Every error code other than SUCCESS becomes null, so callers get either a usable
                // file or null and never see the code.
                val (errorCode, file) = geniusSdkWrapper.generatePdf(context, title, files)
                if (errorCode == PDFGeneratorError.SUCCESS) {
                    file
                } else {
                    null
                }
            }
        }
    }

    /**
     * Retrieves the path of the cached file for the given [Uri].
     *
     * @param uri The [Uri] of the selected file.
     * @param isPDF Indicates whether the selected file is a PDF or not.
     * @return The path of the cached file, or null if the caching process failed.
     */
    fun getCachedFilePathFromUri(uri: Uri, isPDF: Boolean = false): String? {
        // The extension comes from the flag, not the content. The generator accepts only ".pdf" or
        // ".jpg" names, so gallery images of any format are stored as ".jpg".
        return copyUriToCache(context, uri, if (isPDF) ".pdf" else ".jpg")
    }

    /**
     * Checks if a given [file] is password protected.
     *
     * @param file The file to check for password protection.
     * @return True if the file is password protected, false otherwise.
     * @throws IllegalArgumentException if the file is not a PDF file.
     * @throws IOException if the file can't be read.
     */
    @Throws(IOException::class)
    fun isPasswordProtected(file: File): Boolean {
        // This is a case-sensitive suffix check on the name only, so "doc.PDF" throws here.
        if (!hasExtension(file, ".pdf")) {
            throw IllegalArgumentException("File should be a PDF!")
        }
        return try {
            // Opening the bytes succeeds for unprotected PDFs. Only PdfPasswordException means
            // protected; other failures reach the caller.
            val pdfiumCore = PdfiumCore(context)
            pdfiumCore.closeDocument(pdfiumCore.newDocument(file.readBytes()))
            false
        } catch (ex: PdfPasswordException) {
            true
        }
    }

    /**
     * Clears the cache by deleting all files stored in the cache directory.
     */
    fun clearCache() {
        // Deletes everything under cacheDir: cached picks, captures, rendered pages and generated
        // PDFs. Any File handed out earlier stops existing.
        context.cacheDir.deleteRecursively()
    }

    fun hasExtension(file: File, extension: String): Boolean {
        return file.name.endsWith(extension)
    }

    private fun copyUriToCache(
        context: Context,
        uri: Uri,
        fileExtension: String
    ): String? {
        // The random name means picking the same Uri twice never overwrites an earlier copy.
        val tempFileName = context.cacheDir?.path +
                File.separatorChar + UUID.randomUUID() + fileExtension
        // If the resolver gives no stream, this returns null before any file is created.
        val inputStream: InputStream =
            context.contentResolver.openInputStream(uri) ?: return null
        var outputStream: OutputStream? = null
        try {
            outputStream = FileOutputStream(File(tempFileName))
            val buffer = ByteArray(4 * 1024)
            while (true) {
                val byteCount = inputStream.read(buffer)
                // read returns -1 at end of stream; a return of 0 also ends the copy.
                if (byteCount <= 0) break
                outputStream.write(buffer, 0, byteCount)
            }
        } catch (ex: Exception) {
            Timber.e("Error occurred during saving file to cache: $ex")
            // Any read or write failure gives null. The partly written file stays in cacheDir
            // until clearCache.
            return null
        } finally {
            try {
                outputStream?.close()
                inputStream.close()
            } catch (e: Exception) {
                Timber.e("Error occurred during saving file to cache in final block: $e")
            }
        }
        return tempFileName
    }

    companion object
}
