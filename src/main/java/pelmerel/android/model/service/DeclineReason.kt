package pelmerel.android.model.service

/** One reason to decline an offer, with its English and German labels. */
data class DeclineReason(
    val name: String? = null,
    val labelEn: String? = null,
    val labelDe: String? = null,
    val needsComment: Boolean = false,
    val description: String? = null
)
