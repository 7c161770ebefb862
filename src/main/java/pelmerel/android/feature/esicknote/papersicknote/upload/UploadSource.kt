package pelmerel.android.feature.esicknote.papersicknote.upload

import pelmerel.android.feature.esicknote.papersicknote.DocumentType

/**
 * There is no else branch, so a new source type needs a mapping here.
 */
fun UploadSource.toDocumentType(): DocumentType = when (this) {
    is UploadSource.CameraFileSource -> DocumentType.CAMERA_FILE
    is UploadSource.PdfSource -> DocumentType.PDF
    is UploadSource.PictureSource -> DocumentType.PICTURE_FILE
}

/**
 * Where the picked sick note comes from: a photo file from the camera, a PDF or a gallery picture.
 */
sealed class UploadSource {
    data class CameraFileSource(val file: java.io.File) : UploadSource()
    data class PdfSource(val uri: android.net.Uri) : UploadSource()
    data class PictureSource(val uri: android.net.Uri) : UploadSource()
}
