/*
 * Resolves a job offer's section, falling back to GENERAL when none is set.
 */
@file:JvmName("BaseJobOfferKt")

package pelmerel.android.model.service.common

import pelmerel.android.model.enums.OfferSection

fun BaseJobOffer.offerSection(): OfferSection = offerSection ?: OfferSection.GENERAL
