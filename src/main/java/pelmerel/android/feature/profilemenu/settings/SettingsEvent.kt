/*
 * Six parameterless singleton events form a closed set, so a when over them needs no else branch.
 */
package pelmerel.android.feature.profilemenu.settings

sealed class SettingsEvent {
    object Retry : SettingsEvent()
    object Refresh : SettingsEvent()
    object Dismiss : SettingsEvent()
    object Reload : SettingsEvent()
    object Open : SettingsEvent()
    object Close : SettingsEvent()
}
