package pelmerel.android.model.service

/** The reasons a talent may give when declining an offer. */
data class DeclineReasonList(
    val reasons: List<DeclineReason>? = null
)
