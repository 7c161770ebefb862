/*
 * Models offer results per offer section: each subclass fixes its section in the constructor and
 * carries mutable total, offset and max counters plus a nullable item list, zero and null by
 * default. The pool section lists OfferGroup items; the other three list Offer.
 */
package pelmerel.android.model.service.offer

import pelmerel.android.model.enums.OfferSection
import pelmerel.android.model.service.Offer

/**
 * T only names the item type; the base class stores just the section.
 */
sealed class OfferGroupData<T>(val section: OfferSection) {
  data class GeneralOfferGroupData(
      var total: Int = 0,
      var offset: Int = 0,
      var max: Int = 0,
      var data: List<Offer>? = null
  ) : OfferGroupData<Offer>(OfferSection.GENERAL)

  data class TrainingOfferGroupData(
      var total: Int = 0,
      var offset: Int = 0,
      var max: Int = 0,
      var data: List<Offer>? = null
  ) : OfferGroupData<Offer>(OfferSection.TRAINING)

  data class PoolOfferGroupData(
      var total: Int = 0,
      var offset: Int = 0,
      var max: Int = 0,
      var data: List<OfferGroup>? = null
  ) : OfferGroupData<OfferGroup>(OfferSection.MANDATORY_POOL)

  data class LongTermOfferGroupData(
      var total: Int = 0,
      var offset: Int = 0,
      var max: Int = 0,
      var data: List<Offer>? = null
  ) : OfferGroupData<Offer>(OfferSection.LONG_TERM)
}
