/*
 * Singleton holding the latest selected image Uris. setImages replaces the contents, and getImages
 * returns the stored list itself, so a caller's edits change what others see.
 */
package pelmerel.android.data.source

import javax.inject.Singleton
import javax.inject.Inject
import android.net.Uri

@Singleton
class ImageSelectionDataSource @Inject constructor() {
    private val imagesLazy by lazy { ArrayList<Uri>() }

    fun setImages(imagePathList: List<Uri>) {
        clearImages()
        imagesLazy.addAll(imagePathList)
    }

    private fun clearImages() = imagesLazy.clear()

    fun getImages(): MutableList<Uri> = imagesLazy
}
