/*
 * Reads a JobType by its exact constant name, so "REGULAR_SHORT_TERM" maps to itself, and an
 * unknown name also falls back to REGULAR_SHORT_TERM.
 */
package pelmerel.android.data.moshi.adapter

import com.squareup.moshi.FromJson
import pelmerel.android.common.utils.NotNullChecker
import pelmerel.android.model.service.JobType

class JobTypeAdapter {
  @FromJson
  fun fromJson(json: String): JobType {
    NotNullChecker.requireNonNull(json, "JobType in json is null")
    return try {
      JobType.valueOf(json)
    } catch (e: IllegalArgumentException) {
      JobType.REGULAR_SHORT_TERM
    }
  }
}
