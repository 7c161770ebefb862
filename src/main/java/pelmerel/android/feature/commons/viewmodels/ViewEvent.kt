/*
 * Lists the one-shot actions a web screen's view model asks its view to perform, some carrying
 * data.
 */
package pelmerel.android.feature.commons.viewmodels

import android.net.Uri

sealed class ViewEvent {
    object ReloadPage : ViewEvent()
    object CloseScreen : ViewEvent()
    data class OpenBrowser(val url: String) : ViewEvent()
    data class OpenDeeplink(val uri: Uri) : ViewEvent()
    data class UpdateProgress(val progressPercent: Int) : ViewEvent()
}
