package pelmerel.android.feature.documentmanager

import java.io.File
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import org.apache.pdfbox.pdmodel.PDPageContentStream
import org.apache.pdfbox.pdmodel.common.PDRectangle
import org.apache.pdfbox.pdmodel.encryption.AccessPermission
import org.apache.pdfbox.pdmodel.encryption.StandardProtectionPolicy

/** Writes a PDF of the given pages (each an A4 page with a filled box) to the file, locked with a password if one is given. */
fun writePdf(file: File, pages: Int = 1, password: String? = null): File = file.also {
    PDDocument().use { document ->
        repeat(pages) {
            val page = PDPage(PDRectangle.A4).also(document::addPage)
            PDPageContentStream(document, page).use { content -> content.addRect(72f, 72f, 200f, 100f); content.fill() }
        }
        if (password != null) document.protect(StandardProtectionPolicy(password, password, AccessPermission()))
        document.save(file)
    }
}
