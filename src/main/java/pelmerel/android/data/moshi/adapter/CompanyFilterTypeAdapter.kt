/*
 * Reads a company filter type by enum name, and any failure, including an unknown name, yields
 * COMPANY.
 */
package pelmerel.android.data.moshi.adapter

import com.squareup.moshi.FromJson
import pelmerel.android.model.enums.CompanyFilterType

class CompanyFilterTypeAdapter {
  @FromJson
  fun fromJson(json: String): CompanyFilterType = try {
    CompanyFilterType.valueOf(json)
  } catch (e: Exception) {
    CompanyFilterType.COMPANY
  }
}
