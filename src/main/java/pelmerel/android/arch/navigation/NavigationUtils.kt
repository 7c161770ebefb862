package pelmerel.android.arch.navigation

import androidx.navigation.NavController
import androidx.navigation.NavDirections
import timber.log.Timber

/**
 * Safely performs navigation with proper error handling.
 * 
 * If the navigation throws an exception (e.g. destination not found in graph),
 * the error is logged, but the app does not crash.
 * 
 * @receiver The NavController to use
 * @param directions The target to navigate to; nothing happens if null
 */
fun NavController.navigateSafely(directions: NavDirections?) {
    if (directions == null) return
    
    // Catches only Exception, so Errors still propagate; any other failure is logged and the
    // caller is never told navigation failed.
    try {
        navigate(directions)
    } catch (e: Exception) {
        Timber.e(e, "Tried to navigate but failed")
    }
}
