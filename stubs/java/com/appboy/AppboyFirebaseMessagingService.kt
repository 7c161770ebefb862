// Stand-in for the Braze (Appboy) SDK's com.appboy.AppboyFirebaseMessagingService, which no registry
// serves. There is no Braze push server here: a Firebase message counts as Braze's when its data
// names Braze as its source, and it is then handed to the app as Braze's push-received broadcast.
package com.appboy

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage

object AppboyFirebaseMessagingService {
    const val SOURCE_KEY = "source"
    const val SOURCE_BRAZE = "braze"

    @JvmStatic
    fun handleBrazeRemoteMessage(context: Context, remoteMessage: RemoteMessage): Boolean {
        val data = remoteMessage.data
        if (data[SOURCE_KEY] != SOURCE_BRAZE) return false
        val extras = Bundle().apply { data.forEach { (key, value) -> putString(key, value) } }
        context.sendBroadcast(
            Intent(context.packageName + ".intent.APPBOY_PUSH_RECEIVED")
                .setPackage(context.packageName)
                .putExtras(extras)
                .putExtra("extra", extras)
        )
        return true
    }
}
