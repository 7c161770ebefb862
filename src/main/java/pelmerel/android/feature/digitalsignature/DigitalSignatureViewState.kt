/*
 * Holds the status request, which starts Uninitialized, and the digital signature flag, which
 * defaults to false.
 */
package pelmerel.android.feature.digitalsignature

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import pelmerel.android.model.StatusResult

internal data class DigitalSignatureViewState(
    val idTrustStatusRequest: Async<StatusResult> = Uninitialized,
    val idTrustEnabled: Boolean = false
) : MvRxState
