/*
 * Converts the app's NavigationOptions into Jetpack NavOptions, copying the four animations and
 * the pop-up target. Null input yields null, so navigate falls back to the graph's defaults.
 */
package pelmerel.android.app.data.navigator

import androidx.navigation.NavOptions
import androidx.navigation.navOptions
import pelmerel.android.arch.navigation.NavigationOptions

fun toNavOptions(options: NavigationOptions?): NavOptions? {
    options ?: return null
    return navOptions {
        anim {
            enter = options.enterAnim
            exit = options.exitAnim
            popEnter = options.popEnterAnim
            popExit = options.popExitAnim
        }
        popUpTo(options.popUpTo) {
            inclusive = options.popUpToInclusive
        }
    }
}
