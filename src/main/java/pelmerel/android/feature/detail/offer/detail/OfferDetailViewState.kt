/*
 * Holds the immutable MvRx state of the offer detail screen, where two Async fields follow the
 * offer request and the job feedback lookup, and both start as Uninitialized before any load
 * begins.
 */
package pelmerel.android.feature.detail.offer.detail

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import pelmerel.android.arch.navigation.arguments.OfferDetailABTestTrackingOrigin
import pelmerel.android.arch.navigation.arguments.OfferDetailOrigin
import pelmerel.android.feature.detail.DetailResourceIds
import pelmerel.android.model.service.FeedbackWrappedJobResponse
import pelmerel.android.model.service.JobType

/**
 * Only offerId, jobType, origin and trackingOrigin lack defaults, so each must be passed at
 * construction; error starts as NONE with the generic error resource, and positionInFeed defaults
 * to -1.
 */
data class OfferDetailViewState(
    val offerRequest: Async<Any> = Uninitialized,
    val jobFeedbackInfoTask: Async<FeedbackWrappedJobResponse> = Uninitialized,
    val offerId: String,
    val jobType: JobType?,
    val origin: OfferDetailOrigin,
    val trackingOrigin: OfferDetailABTestTrackingOrigin,
    val error: OfferErrorType = OfferErrorType.NONE,
    val jobCategory: String = "",
    val companyUuid: String = "",
    val errorMessage: Int = DetailResourceIds.generic_error,
    val content: OfferDetailContent? = null,
    val triggerApplyNow: Boolean = false,
    val positionInFeed: Int = -1,
    val numberOfOffersAvailable: Int = 0
) : MvRxState
