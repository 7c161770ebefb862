package pelmerel.android.model.service

/** The order of an automatic identification process. */
data class AutoIdentificationData(
    val orderId: String = ""
)
