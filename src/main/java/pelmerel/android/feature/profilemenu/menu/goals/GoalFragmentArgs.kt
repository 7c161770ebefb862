/*
 * Holds the slider bounds passed to the goal screen. fromBundle reads each key and keeps 0 for any
 * that is absent, so an empty bundle gives min 0 and max 0, a slider with the single value 0.
 */
package pelmerel.android.feature.profilemenu.menu.goals

import android.os.Bundle
import androidx.navigation.NavArgs

data class GoalFragmentArgs(
    val max: Int = 0,
    val min: Int = 0
) : NavArgs {
    companion object {
        @JvmStatic fun fromBundle(bundle: Bundle): GoalFragmentArgs {
            bundle.setClassLoader(GoalFragmentArgs::class.java.classLoader)
            var __max : Int = 0
                    if (bundle.containsKey("max")) { __max = bundle.getInt("max") }
            var __min : Int = 0
                    if (bundle.containsKey("min")) { __min = bundle.getInt("min") }
            return GoalFragmentArgs(__max, __min)
        }
    }
}
