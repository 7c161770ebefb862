/*
 * Declares a base for identification connection callbacks, whose companion initialize sets up
 * AppConfig and then AutoIdSdk with the given Context, in that order.
 */
package pelmerel.android.feature.digitalsignature.videoidentification

import android.content.Context
import de.dallavex.auto.sdk.AutoIdSdk
import de.dallavex.identityvideo.activity.identification.IdentificationConnectionRequest
import de.dallavex.identityvideo.config.AppConfig

abstract class IdentificationConnectionHandler : IdentificationConnectionRequest.IdentificationConnectionCallback {

    companion object {
        fun initialize(context: Context) {
            AppConfig.initialize(context)
            AutoIdSdk.initSdk(context)
        }
    }
}
