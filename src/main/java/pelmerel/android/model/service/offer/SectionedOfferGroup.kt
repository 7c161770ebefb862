/*
 * Pairs an offer group with an offer section.
 */
package pelmerel.android.model.service.offer

import pelmerel.android.model.enums.OfferSection

data class SectionedOfferGroup(val offerGroup: OfferGroup, val offerSection: OfferSection)
