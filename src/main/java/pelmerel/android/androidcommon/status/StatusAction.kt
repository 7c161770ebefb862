/*
 * Defines the closed set of status outcomes and navigation commands. Only two cases carry data: a
 * deeplink for the home screen and a state string.
 */
package pelmerel.android.androidcommon.status

import pelmerel.android.model.PelmerelDeeplink

/**
 * Represents the status.
 */
sealed class StatusAction {
    object Idle : StatusAction()

    data class StartHomeScreen(val deeplink: PelmerelDeeplink? = null): StatusAction()
    object Dismissed : StatusAction()

    object Retry : StatusAction()
    object Close : StatusAction()

    data class StartInactivatedStatusScreen(val state:String) :StatusAction()

}
