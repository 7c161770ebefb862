/*
 * Deletes a file only when it exists and ignores the result of delete.
 */
package pelmerel.android.view.fileutils

import java.io.File

fun File.deleteIfExists() {
    if (this.exists()) {
        this.delete()
    }
}
