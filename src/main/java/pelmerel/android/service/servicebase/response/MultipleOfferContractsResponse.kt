/*
 * Collects contracts and offer errors side by side; both lists default to empty when omitted.
 */
package pelmerel.android.service.servicebase.response

import pelmerel.android.model.service.Contract
import pelmerel.android.model.service.ServerOfferError

data class MultipleOfferContractsResponse(
    val contracts: List<Contract> = emptyList(),
    val errors: List<ServerOfferError> = emptyList(),
)
