/*
 * Defines the single pool details screen as a parameterless ViewEvent in the "PoolDetail" funnel.
 */
package pelmerel.android.analytics.event.funnel.poolsdetail

import pelmerel.android.analytics.event.base.ViewEvent

sealed class PoolDetailScreenBase(
    private val screen: String,
    parameters: Map<String, String>? = null,
) : ViewEvent(
    screenName = screen,
    funnelName = "PoolDetail",
    parameters = parameters,
) {
    object PoolDetailSingleScreen : PoolDetailScreenBase("JobOffer_Pool_Single_Details")
}
