/*
 * Passes the string to the enum's own fromJson lookup. When that lookup throws
 * IllegalArgumentException the state becomes NONE, so an unrecognised value degrades to a default
 * instead of aborting the whole parse.
 */
package pelmerel.android.data.moshi.adapter

import com.squareup.moshi.FromJson
import pelmerel.android.common.utils.NotNullChecker
import pelmerel.android.model.enums.OnboardingOverviewExceptionState

class OnboardingOverviewExceptionStateAdapter {
  @FromJson
  fun fromJson(json: String): OnboardingOverviewExceptionState {
    NotNullChecker.requireNonNull(json, "DocumentType in json is null")
    return try {
      OnboardingOverviewExceptionState.fromJson(json)
    } catch (e: IllegalArgumentException) {
      OnboardingOverviewExceptionState.NONE
    }
  }
}
