/*
 * Maps a JSON string to an OnboardingOverviewStepsState through the enum's fromJson, and to
 * PENDING when that lookup rejects the value with IllegalArgumentException.
 */
package pelmerel.android.data.moshi.adapter

import com.squareup.moshi.FromJson
import pelmerel.android.common.utils.NotNullChecker
import pelmerel.android.model.enums.OnboardingOverviewStepsState

class OnboardingOverviewStepsStateAdapter {
  @FromJson
  fun fromJson(json: String): OnboardingOverviewStepsState {
    NotNullChecker.requireNonNull(json, "DocumentType in json is null")
    return try {
      OnboardingOverviewStepsState.fromJson(json)
    } catch (e: IllegalArgumentException) {
      OnboardingOverviewStepsState.PENDING
    }
  }
}
