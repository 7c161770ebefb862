/*
 * Maps a JSON string through OnboardingOverviewState.fromJson, falling back to SIGNED_UP when that
 * lookup throws IllegalArgumentException, while any other exception still fails the parse.
 */
package pelmerel.android.data.moshi.adapter

import com.squareup.moshi.FromJson
import pelmerel.android.common.utils.NotNullChecker
import pelmerel.android.model.enums.OnboardingOverviewState

class OnboardingOverviewStateAdapter {
  @FromJson
  fun fromJson(json: String): OnboardingOverviewState {
    NotNullChecker.requireNonNull(json, "DocumentType in json is null")
    return try {
      OnboardingOverviewState.fromJson(json)
    } catch (e: IllegalArgumentException) {
      OnboardingOverviewState.SIGNED_UP
    }
  }
}
