/*
 * Empty FileProvider subclass, giving the library its own provider class to declare.
 */
package pelmerel.android.lib.filepicker.fileprovider

import androidx.core.content.FileProvider

class ImageUploadFileProvider : FileProvider()
