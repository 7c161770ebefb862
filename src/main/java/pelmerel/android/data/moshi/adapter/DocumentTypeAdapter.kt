/*
 * Reads a DocumentType by its exact constant name. An unknown name makes valueOf throw
 * IllegalArgumentException, which becomes OTHER.
 */
package pelmerel.android.data.moshi.adapter

import com.squareup.moshi.FromJson
import pelmerel.android.common.utils.NotNullChecker
import pelmerel.android.model.enums.DocumentType

class DocumentTypeAdapter {

  @FromJson
  fun fromJson(json: String): DocumentType {
    NotNullChecker.requireNonNull(json, "DocumentType in json is null")
    return try {
      DocumentType.valueOf(json)
    } catch (e: IllegalArgumentException) {
      DocumentType.OTHER
    }
  }
}
