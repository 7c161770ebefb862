/*
 * Epoxy controller that turns a list of contracts into one PoolJobContractModel each, keyed by
 * contract id, with a missing HTML body or CSS passed on as an empty string.
 */
package pelmerel.android.feature.detail.offer.signcontract.contract

import com.airbnb.epoxy.TypedEpoxyController
import pelmerel.android.feature.detail.PoolJobContractModel
import pelmerel.android.model.service.Contract

class JobContractController : TypedEpoxyController<List<Contract>>() {
    override fun buildModels(data: List<Contract>?) {
        // A null list builds no models.
        data?.forEach { contract ->
            PoolJobContractModel().apply {
                this.id(contract.id)
                this.setHtmlBody(contract.contractHtmlBody.orEmpty())
                this.setCssStyle(contract.contractCssStyles.orEmpty())
            }.also(::add)
        }
    }
}
