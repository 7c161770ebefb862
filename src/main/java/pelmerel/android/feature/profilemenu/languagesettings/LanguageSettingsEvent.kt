/*
 * Carries the Language the user tapped from the controller to the fragment.
 */
package pelmerel.android.feature.profilemenu.languagesettings

import pelmerel.android.arch.ui.utils.Language

sealed class LanguageSettingsEvent() {
    data class LanguageSelected(val selectedLanguage: Language) : LanguageSettingsEvent()
}
