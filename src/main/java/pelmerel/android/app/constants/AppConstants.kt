/*
 * Holds the Adjust app token and environment name that initAdjust reads.
 */
package pelmerel.android.app.constants

object AppConstants {
    val adjustAppToken = "YOUR_ADJUST_APP_TOKEN"
    val environment = "production"
}
