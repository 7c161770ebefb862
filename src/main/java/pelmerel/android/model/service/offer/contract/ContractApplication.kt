/*
 * Holds a single identifier for a contract application as an immutable value.
 */
package pelmerel.android.model.service.offer.contract

data class ContractApplication(
    val id: String
)
