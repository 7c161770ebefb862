package pelmerel.android.model.service

/** A contract of an offer, shown as HTML with its own styles before the talent applies. */
data class Contract(
    val id: String = "",
    val contractHtmlBody: String? = null,
    val contractCssStyles: String? = null
)
