/*
 * Holds the offer shown on the locked-job screen, which is null until a load succeeds.
 */
package pelmerel.android.feature.detail.locked_job

import com.airbnb.mvrx.MavericksState
import pelmerel.android.model.service.Offer

data class LockedJobDetailViewState(val data: Offer? = null) : MavericksState
