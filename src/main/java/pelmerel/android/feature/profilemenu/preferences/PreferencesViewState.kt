/*
 * Immutable MvRx state for the preferences screen; both flags start false.
 */
package pelmerel.android.feature.profilemenu.preferences

import com.airbnb.mvrx.MvRxState

data class PreferencesViewState(
    val showCategoriesPreferences: Boolean = false,
    val isSavedSearchEnabled: Boolean = false
) : MvRxState
