/*
 * Removes the stored time and location selections from the default shared preferences.
 */
package pelmerel.android.feature.profilemenu.settings.utils

import android.content.Context
import android.preference.PreferenceManager

private const val KEY_SELECTED_OPTION_TIME: String = "selected_option_time"
private const val KEY_SELECTED_OPTION_LOCATION: String = "selected_option_location"

/**
 * The context is passed straight to PreferenceManager, which resolves the default preferences from
 * it.
 */
fun clearSelectedOptions(context: Context?) {
    val preferences = PreferenceManager.getDefaultSharedPreferences(context)
    if (preferences != null) {
        val editor = preferences.edit()
        editor.remove(KEY_SELECTED_OPTION_LOCATION)
        editor.remove(KEY_SELECTED_OPTION_TIME)
        // apply() updates memory at once and writes to disk in the background, reporting no
        // result.
        editor.apply()
    }
}
