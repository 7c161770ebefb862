package pelmerel.android.app.data.navigator

import androidx.navigation.NavOptions
import androidx.navigation.navOptions
import pelmerel.android.arch.navigation.NavigationOptions

fun toNavOptions(options: NavigationOptions?): NavOptions? {
    // Null options map to null, so the NavController applies its defaults: no custom animations
    // and no pop-up.
    options ?: return null
    return navOptions {
        anim {
            e(options.enterAnim)
            f(options.exitAnim)
            g(options.popEnterAnim)
            h(options.popExitAnim)
        }
        popUpTo(options.popUpTo) {
            b(options.popUpToInclusive)
        }
    }
}
