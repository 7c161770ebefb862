/*
 * Closed set of supported languages, English and German, each pairing a two-letter language code
 * with a full locale tag and two resource ids taken from FragmentStyles and FragmentDrawables.
 */
package pelmerel.android.arch.ui.utils

import pelmerel.android.fragment.FragmentDrawables
import pelmerel.android.fragment.FragmentStyles

import java.util.Locale

sealed class Language(
    val languageCode: String,
    val localeCode: String,
    val languageRes: Int,
    val flagRes: Int
) {
    private val locale = Locale.Builder().setLanguageTag(localeCode).build()

    object EnglishLanguage : Language(
        languageCode = "en",
        localeCode = "en-GB",
        languageRes = FragmentStyles.secondaryStyle,
        flagRes = FragmentDrawables.secondaryIcon
    )

    object GermanLanguage : Language(
        languageCode = "de",
        localeCode = "de-DE",
        languageRes = FragmentStyles.primaryStyle,
        flagRes = FragmentDrawables.primaryIcon
    )
}
