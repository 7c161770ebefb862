package pelmerel.android.model.service

/** Why an offer was declined: the reason's name, an optional comment and the job type. */
data class OfferDeclineInfo(
    val declineReasonId: String? = null,
    val declineComment: String? = null,
    val jobTypeName: String? = null
)
