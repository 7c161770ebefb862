/*
 * Builds navigation directions from the profile menu to the trainings entry point, carrying an
 * optional job category key. Callers get instances only through the companion factory, because the
 * outer constructor and the action class are both private.
 */
package pelmerel.android.feature.profilemenu.menu

import android.os.Bundle
import androidx.navigation.NavDirections
import pelmerel.android.feature.profilemenu.ProfileMenuIds

 class ProfileMenuDirections private constructor() {
  private class ActionProfilemenuToTrainingsEntryPoint(
    private val jobCategoryKey: String? = null,
  ) : NavDirections {
    override val actionId: Int = ProfileMenuIds.PROFILE_TO_TRAINING_ENTRY_POINT

    /**
     * A new Bundle is built on each read, and a null key is still stored under "jobCategoryKey"
     * with a null value rather than being left out.
     */
    override val arguments: Bundle
      get() {
      val result = Bundle()
      result.putString("jobCategoryKey", this.jobCategoryKey)
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionProfilemenuToTrainingsEntryPoint) return false

      if (jobCategoryKey != other.jobCategoryKey) return false

      return true
    }

    /**
     * A null key hashes to 0, which agrees with equals treating two null-key actions as equal.
     */
    override fun hashCode(): Int {
      var result = jobCategoryKey?.hashCode() ?: 0
      return result
    }

    override fun toString(): String =
      "ActionProfilemenuToTrainingsEntryPoint(jobCategoryKey=$jobCategoryKey)"
  }

  companion object ProfileMenuDirectionsFactory {
    public fun toTrainingsEntryPoint(
      jobCategoryKey: String? = null,
    ): NavDirections = ActionProfilemenuToTrainingsEntryPoint(jobCategoryKey)
  }
}
