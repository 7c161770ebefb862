/*
 * Holds three nullable strings that default to empty, not null, when omitted.
 */
package pelmerel.android.model.service.attributes

data class PayrollInfo(
    val iban: String? = "",
    val taxId: String? = "",
    val socialInsuranceNumber: String? = ""
)
