/*
 * Turns a status success result into a StatusAction and maps that action to a navigation
 * destination. Both map methods share buildStatusOutcome, and the async one only defers it into a
 * Single. navigateToStatus then hands the chosen destination to the injected Navigator together
 * with the caller's Activity.
 */
package pelmerel.android.app.data.status

import android.app.Activity
import io.reactivex.Single
import timber.log.Timber
import pelmerel.android.androidcommon.status.StatusAction
import pelmerel.android.androidcommon.status.StatusResultMapper
import pelmerel.android.arch.navigation.NavDestination
import pelmerel.android.arch.navigation.Navigator
import pelmerel.android.model.StatusResult
import pelmerel.android.model.PelmerelDeeplink
import pelmerel.android.model.enums.StatusType

class StatusHandlerImpl(private val router: Navigator) :
    StatusResultMapper {

    override fun mapSuccessResultToStatusResultSync(
        successResult: StatusResult.Success,
        deeplink: PelmerelDeeplink?
    ): StatusAction =
        buildStatusOutcome(
            successResult,
            deeplink
        )

    override fun mapSuccessResultToStatusResultAsync(
        successResult: StatusResult.Success,
        deeplink: PelmerelDeeplink?
    ): Single<StatusAction> =
        Single.fromCallable {
            // This runs on subscription, not on call, and any exception thrown while building
            // reaches the Single's onError.
            buildStatusOutcome(
                successResult,
                deeplink
            )
        }

    override fun navigateToStatus(statusResult: StatusAction, activity: Activity) {
        val destination = when (statusResult) {
            is StatusAction.Dismissed -> NavDestination.Profile
            is StatusAction.Retry -> NavDestination.Offers
            is StatusAction.Close -> NavDestination.Login
            is StatusAction.StartInactivatedStatusScreen -> NavDestination.Help
            is StatusAction.Idle -> NavDestination.Search
            is StatusAction.StartHomeScreen -> NavDestination.Home(statusResult.deeplink)
            else -> null
        }

        // Actions without a listed destination yield null, and then nothing is navigated.
        destination?.let {
            router.navigate(activity, it)
        }
    }

    /**
     * Timber.d returns Unit, so the run block exists only to pass the status on to the rule chain
     * after logging it.
     */
    private fun buildStatusOutcome(
        successResult: StatusResult.Success,
        deeplink: PelmerelDeeplink?
    ) =
        successResult.status.let { status ->
            Timber.d("Status is %s", status)
                .run { status }
        }
            .let { status ->
                val normalizedEmailStatus =
                    status.contactInfo?.email?.status
                val normalizedMobileStatus = status.contactInfo?.mobileNumber?.status

                // The first matching branch wins. A null or non-OK email status yields Close
                // before the mobile or state checks run, so an OK email, a PENDING mobile number
                // and an active state give Retry, not StartHomeScreen.
                when {
                    StatusType.OK != normalizedEmailStatus -> StatusAction.Close
                    StatusType.MISSING == normalizedMobileStatus -> StatusAction.Dismissed
                    StatusType.PENDING == normalizedMobileStatus -> StatusAction.Retry
                    status.state.isActive() -> StatusAction.StartHomeScreen(deeplink)
                    status.state.isInactive() -> StatusAction.StartInactivatedStatusScreen(status.state.name)
                    else -> StatusAction.Idle
                }
            }
}
