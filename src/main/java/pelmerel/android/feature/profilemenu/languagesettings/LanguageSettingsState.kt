/*
 * Immutable screen state: the language choices on offer and the locale string of the current
 * selection, which default to an empty list and German.
 */
package pelmerel.android.feature.profilemenu.languagesettings

import com.airbnb.mvrx.MvRxState
import pelmerel.android.arch.ui.utils.Language

data class LanguageSettingsState(
    val availableLanguages: List<Language> = emptyList(),
    val selectedLanguage: String = Language.GermanLanguage.languageCode,
) : MvRxState {
    override fun toString(): String =
        "LanguageSettingsViewState(availableLanguages=$availableLanguages, selectedLanguage=$selectedLanguage)"
}
