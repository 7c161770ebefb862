/*
 * Serializable deep link tagged by where it came from. Each variant carries an optional URI string
 * that defaults to null.
 */
package pelmerel.android.model

import java.io.Serializable

sealed class PelmerelDeeplink(open val uriString: String?) : Serializable {
    data class InAppMessage(override val uriString: String? = null) : PelmerelDeeplink(uriString)
    data class BrazeNotification(override val uriString: String? = null) : PelmerelDeeplink(uriString)
    data class AppLink(override val uriString: String? = null) : PelmerelDeeplink(uriString)
}
