/*
 * Holds the decline screen's immutable state: the async results for loading reasons and for the
 * decline call, the dialog flag and chosen reason, and the fixed offer details.
 */
package pelmerel.android.feature.offerdecline

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized

import pelmerel.android.arch.navigation.dialog.ComingFromScreen
import pelmerel.android.model.service.DeclineReason
import pelmerel.android.model.service.OfferDeclineInfo

/**
 * offerId, jobType and comingFrom have no defaults, so the factory's initialState must supply
 * them.
 */
data class OfferDeclineViewState(
    val declineReasonList: Async<List<DeclineReason>> = Uninitialized,
    val declineReasons: List<DeclineReason> = emptyList(),
    val offerDecline: Async<OfferDeclineInfo> = Uninitialized,
    val showCommentDialog: Boolean = false,
    val selectedReason: DeclineReason? = null,

    val offerId: String,
    val jobType: String?,
    val comingFrom: ComingFromScreen,
) : MvRxState
