/*
 * Decides the app's locale tag and builds a Configuration for it: a non-empty stored preference
 * wins, otherwise the system language picks German or English.
 */
package pelmerel.android.arch.ui.utils

import android.content.Context
import android.content.res.Configuration
import android.os.Build

import com.f2prateek.rx.preferences2.Preference

import java.util.Locale
import javax.inject.Inject
import javax.inject.Named

class LocaleConfigurator @Inject constructor(
    private val context: Context,
    @Named("userLocale") private val userLocalePref: Preference<String>
) {
    private val systemLanguage: String
        get() =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                context.resources.configuration.locales[0].language
            else
                context.resources.configuration.locale.language

    val userLocale: String
        get() = userLocalePref.get().takeIf { it.isNotEmpty() }
            ?: if (systemLanguage == Language.GermanLanguage.languageCode)
                Language.GermanLanguage.localeCode
            else
                Language.EnglishLanguage.localeCode

    fun getUserConfiguration(): Configuration {
        val locale = Locale.Builder().setLanguageTag(userLocale).build()
        // Also changes the JVM-wide default locale as a side effect of each call.
        Locale.setDefault(locale)
        // Copies so the context's own configuration stays untouched.
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(locale)
        return configuration
    }
}
