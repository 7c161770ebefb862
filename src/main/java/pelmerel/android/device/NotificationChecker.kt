/*
 * Reports whether the app may post notifications; NotificationCheckerImpl implements it.
 */
package pelmerel.android.device

interface NotificationChecker {
    fun areNotificationsEnabled(): Boolean
}
