/*
 * Supplies and changes the language-settings state. On construction it offers German and English
 * and marks the locale that LocaleConfigurator reports. selectLanguage updates the state and saves
 * the code in the injected userLocale preference. For codes that have a known analytics event, it
 * also tracks that event and tells the push manager the language.
 */
package pelmerel.android.feature.profilemenu.languagesettings

import com.f2prateek.rx.preferences2.Preference
import timber.log.Timber
import pelmerel.android.analytics.event.base.ScreenEvent
import pelmerel.android.analytics.event.funnel.profile.ProfileScreen
import pelmerel.android.analytics.event.funnel.profile.languagesettings.MyProfileLanguageEnglishEvent
import pelmerel.android.analytics.event.funnel.profile.languagesettings.MyProfileLanguageGermanEvent
import pelmerel.android.analytics.tracking.AnalyticsTracker
import pelmerel.android.arch.ui.utils.Language
import pelmerel.android.arch.ui.utils.LocaleConfigurator
import pelmerel.android.arch.viewmodel.BaseViewModel
import pelmerel.android.arch.viewmodel.PelmerelViewModelFactory
import pelmerel.android.push.BrazePushManager
import javax.inject.Inject
import javax.inject.Named

class LanguageSettingsViewModel @Inject constructor(
        private val localeUtils: LocaleConfigurator,
        private val trackingManager: AnalyticsTracker,
        private val pushManager: BrazePushManager,
        @Named("userLocale") private val userLocalePref: Preference<String>,
) : BaseViewModel<LanguageSettingsState>(LanguageSettingsState()) {

    init {
        initState()
    }

    /**
     * Maps a locale code to its analytics event. Unknown codes are logged as errors and return
     * null.
     */
    private fun trackingEventFor(localeCode: String): ScreenEvent? {
        val languageEvent = when (localeCode) {
            Language.GermanLanguage.localeCode -> MyProfileLanguageGermanEvent(ProfileScreen.MyProfileSettingsLanguageSelectScreen)
            Language.EnglishLanguage.localeCode -> MyProfileLanguageEnglishEvent(ProfileScreen.MyProfileSettingsLanguageSelectScreen)
            else -> {
                Timber.e("Language not found, please add the tracking event for the language")
                null
            }
        }
        return languageEvent
    }

    fun selectLanguage(localeCode: String) {
        setState { copy(selectedLanguage = localeCode) }

        saveLocale(localeCode)

        // Both the tracking call and the push-language update are skipped when the code has no
        // event.
        trackingEventFor(localeCode)?.let {
            trackingManager.track(it)
            // Sends only the part before the first dash, so "en-US" becomes "en"; a code without a
            // dash is sent whole.
            pushManager.setUserLanguage(localeCode.substringBefore("-"))
        }
    }

    private fun initState() {
        setState {
            copy(
                availableLanguages = listOf(Language.GermanLanguage, Language.EnglishLanguage),
                selectedLanguage = localeUtils.userLocale,
            )
        }
    }

    private fun saveLocale(localeCode: String) {
        userLocalePref.set(localeCode)
    }

    /**
     * Companion that serves as the view-model factory for this view model and its state type.
     */
    companion object : PelmerelViewModelFactory<LanguageSettingsViewModel, LanguageSettingsState>(LanguageSettingsViewModel::class.java)
}
