/*
 * Builds the navigation action from the consequences screen to the reasons screen, putting the
 * shift UUIDs and an optional job UUID into a Bundle under fixed keys. The action class and the
 * outer constructor are private, so callers obtain the action only through the companion factory.
 */
package pelmerel.android.feature.detail.job.cancellation.consequences

import android.os.Bundle
import androidx.navigation.NavDirections
import pelmerel.android.feature.detail.DetailViewIds

class ConsequencesFragmentDirections private constructor() {
  private data class ActionSinglejobCancellationConsequencesToSinglejobCancellationReasons(
    val shiftUuids: Array<String>,
    val jobUuid: String?
  ) : NavDirections {
    override val actionId: Int
      get() = DetailViewIds.actionConsequencesToReasons

    override val arguments: Bundle
      get() {
      val result = Bundle()
      result.putStringArray("shiftUuids", this.shiftUuids)
      result.putString("jobUuid", this.jobUuid)
      return result
    }
  }

  companion object {
    fun actionToReasons(shiftUuids: Array<String>, jobUuid: String?): NavDirections =
        ActionSinglejobCancellationConsequencesToSinglejobCancellationReasons(shiftUuids, jobUuid)
  }
}
