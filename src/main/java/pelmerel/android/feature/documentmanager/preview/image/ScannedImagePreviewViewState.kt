/*
 * Holds the preview bitmap, and it stays null until one is loaded.
 */
package pelmerel.android.feature.documentmanager.preview.image

import android.graphics.Bitmap
import com.airbnb.mvrx.MvRxState

data class ScannedImagePreviewViewState(
    val imageBitmap: Bitmap? = null,
) : MvRxState
