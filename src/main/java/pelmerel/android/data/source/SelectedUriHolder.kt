/*
 * Holds one selected Uri in an app-wide singleton: getUri returns null until setUri is first
 * called, and each set replaces the previous value.
 */
package pelmerel.android.data.source

import javax.inject.Singleton
import javax.inject.Inject
import android.net.Uri

@Singleton
class SelectedUriHolder @Inject constructor() {
    private var selectedUri: Uri? = null

    fun setUri(uri: Uri) {
        selectedUri = uri
    }

    fun getUri(): Uri? = selectedUri
}
