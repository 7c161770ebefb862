/*
 * Turns a JSON string into a LanguageAssessmentStatus by its exact constant name. Only the
 * IllegalArgumentException from an unknown name is caught and becomes NOT_SUBMITTED, and other
 * exceptions still reach the parser.
 */
package pelmerel.android.data.moshi.adapter

import com.squareup.moshi.FromJson
import pelmerel.android.common.utils.NotNullChecker
import pelmerel.android.model.enums.LanguageAssessmentStatus

class LanguageAssessmentStatusAdapter {
  @FromJson
  fun fromJson(json: String): LanguageAssessmentStatus {
    NotNullChecker.requireNonNull(json, "LanguageAssessmentStatus in json is null")
    return try {
      LanguageAssessmentStatus.valueOf(json)
    } catch (e: IllegalArgumentException) {
      LanguageAssessmentStatus.NOT_SUBMITTED
    }
  }
}
