/*
 * Carries a required contract id, while action defaults to "reportSigned" unless it is overridden.
 */
package pelmerel.android.model.service

data class SignedReport(
        val contractId: String,
        val action: String = "reportSigned"
)
