/*
 * Pairs an offer with the login flag as one input for the detail controller.
 */
package pelmerel.android.feature.samplejobs.fragment

import pelmerel.android.model.service.Offer

data class SampleJobDetailData(
    val offer: Offer,
    val isLoggedIn: Boolean
)
