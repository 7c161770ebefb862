/*
 * Builds the navigation directions for the goal action, which carries a max and a min value. The
 * private data class can only be created through createGoalAction, and each read of arguments
 * packs both values into a new Bundle; createGoalAction(10, 2) gives a Bundle with "max" set to 10
 * and "min" set to 2.
 */
package pelmerel.android.feature.profilemenu.menu

import android.os.Bundle
import androidx.navigation.NavDirections
import pelmerel.android.feature.profilemenu.ProfileMenuIds

public class ProfileMenuFragmentDirections private constructor() {
  private data class ActionProfilemenuToGoal(
    public val max: Int = 0,
    public val min: Int = 0,
  ) : NavDirections {
    public override val actionId: Int
      get() = ProfileMenuIds.action_profilemenu_to_goal

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("max", this.max)
        result.putInt("min", this.min)
        return result
      }
  }

  public companion object {
    public fun createGoalAction(max: Int, min: Int): NavDirections =
        ActionProfilemenuToGoal(max, min)
  }
}
