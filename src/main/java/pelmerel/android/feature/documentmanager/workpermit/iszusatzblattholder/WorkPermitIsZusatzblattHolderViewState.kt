/*
 * Holds a restart flag and two request statuses as MvRx state, both requests starting
 * Uninitialized.
 */
package pelmerel.android.feature.documentmanager.workpermit.iszusatzblattholder

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized

data class WorkPermitIsZusatzblattHolderState(
    val shouldRestartFlow: Boolean = false,
    val uploadWorkPermitRequest: Async<Unit> = Uninitialized,
    val submitMetadataRequest: Async<Unit> = Uninitialized
) : MvRxState
