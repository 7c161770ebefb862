/*
 * Answers every page permission request by granting a fixed set of four resources, and passes file
 * selection to the supplied lambda. Because onShowFileChooser returns true, the lambda must invoke
 * the callback, passing null on cancel, or the WebView will not open another chooser.
 */
package pelmerel.android.feature.commons.fragments.webview

import android.net.Uri
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView

class FileChooserChromeClient(
    private val showFileChooser: (ValueCallback<Array<Uri>>?, WebChromeClient.FileChooserParams?) -> Unit
) : WebChromeClient() {

    // Grant video, audio, protected media and MIDI resources
    override fun onPermissionRequest(request: PermissionRequest) {
        val grantedPermissions =
            arrayOf(
                PermissionRequest.RESOURCE_VIDEO_CAPTURE,
                PermissionRequest.RESOURCE_AUDIO_CAPTURE,
                PermissionRequest.RESOURCE_PROTECTED_MEDIA_ID,
                PermissionRequest.RESOURCE_MIDI_SYSEX
            )
        // The fixed array is granted as it stands; the resources the request itself lists are not
        // checked.
        request.grant(grantedPermissions)
    }

    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams?
    ): Boolean {
        showFileChooser(filePathCallback, fileChooserParams)
        return true
    }

}
