/*
 * Carries one enabled flag, which is false when left unset.
 */
package pelmerel.android.model.service

data class ToggleSavedSearchNotificationData(
    val enabled: Boolean = false
)
