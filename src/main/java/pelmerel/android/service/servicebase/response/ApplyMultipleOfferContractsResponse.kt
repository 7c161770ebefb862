/*
 * Splits a multi-contract apply result into succeeded applications and failed offer errors; both
 * lists default to empty.
 */
package pelmerel.android.service.servicebase.response

import pelmerel.android.model.service.ServerOfferError
import pelmerel.android.model.service.offer.contract.ContractApplication

data class ApplyMultipleOfferContractsResponse(
    val succeeded: List<ContractApplication> = emptyList(),
    val failed: List<ServerOfferError> = emptyList(),
)
