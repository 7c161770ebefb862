/*
 * Takes a nullable string, so JSON null reaches this method. Both null and an unknown section name
 * decode to GENERAL.
 */
package pelmerel.android.data.moshi.adapter

import com.squareup.moshi.FromJson
import pelmerel.android.model.enums.OfferSection

class OfferSectionAdapter {
  @FromJson
  fun fromJson(json: String?): OfferSection {
    return if (json != null) {
      try {
        OfferSection.valueOf(json)
      } catch (e: IllegalArgumentException) {
        OfferSection.GENERAL
      }
    } else {
      OfferSection.GENERAL
    }
  }
}
