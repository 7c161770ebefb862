/*
 * Lists the three kinds of document the sick-note preview can show.
 */
package pelmerel.android.feature.esicknote.papersicknote

import androidx.annotation.Keep

@Keep
enum class DocumentType {
    PDF,
    CAMERA_FILE,
    PICTURE_FILE
}
