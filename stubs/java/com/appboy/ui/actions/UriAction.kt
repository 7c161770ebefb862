// Stand-in for the Braze (Appboy) SDK's com.appboy.ui.actions.UriAction, which no registry serves:
// a link from a Braze message, opened with a VIEW intent. Only the members the app uses.
package com.appboy.ui.actions

import android.content.Context
import android.content.Intent
import android.net.Uri

class UriAction(val uri: Uri, var useWebView: Boolean = false) {

    fun execute(context: Context) {
        context.startActivity(Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
