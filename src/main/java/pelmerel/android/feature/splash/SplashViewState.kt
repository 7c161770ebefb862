/*
 * Immutable Mavericks state for the splash screen; every field defaults to Uninitialized, null or
 * false, so a fresh instance means nothing has loaded or been decided yet.
 */
package pelmerel.android.feature.splash

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.MavericksState
import pelmerel.android.androidcommon.status.StatusAction
import pelmerel.android.model.StatusResult
import pelmerel.android.model.PelmerelDeeplink

data class SplashViewState(
    val initAsync: Async<List<Boolean>> = Uninitialized,
    val statusAsync: Async<StatusResult> = Uninitialized,
    val deeplink: PelmerelDeeplink? = null,
    val statusState: StatusAction? = null,
    val showForceUpdateDialog: Boolean = false,
) : MavericksState
