package pelmerel.android.androidcommon.status

import android.app.Activity
import io.reactivex.Single
import pelmerel.android.model.StatusResult
import pelmerel.android.model.PelmerelDeeplink

/**
 * Übersetzt [StatusResult.Success]-Instanzen in [StatusAction]s
 * und führt die zugehörige Navigation aus.
 */
interface StatusResultMapper {

    /**
     * Wandelt ein [StatusResult]-Objekt asynchron in [StatusAction] um.
     */
    fun mapSuccessResultToStatusResultAsync(successResult: StatusResult.Success, deeplink: PelmerelDeeplink? = null): Single<StatusAction>

    /**
     * Same mapping as the async variant, but the result is returned directly on the caller's
     * thread.
     */
    fun mapSuccessResultToStatusResultSync(successResult: StatusResult.Success, deeplink: PelmerelDeeplink? = null): StatusAction

    /**
     * Runs the navigation for the given action from the given activity.
     */
    fun navigateToStatus(action: StatusAction, activity:Activity)

}
