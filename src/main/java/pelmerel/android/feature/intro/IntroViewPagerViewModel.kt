/*
 * Holds the intro screen's selected language and switches it between German and English. On
 * creation it copies the user locale from LocaleConfigurator into state and requests an assignment
 * for the NEW_TALENT_REFERRAL_FLOW experiment. toggleLanguage reads the current state, picks the
 * other locale code, then stores that code in state and writes it to the userLocale preference.
 */
package pelmerel.android.feature.intro

import com.airbnb.mvrx.MavericksViewModel
import com.f2prateek.rx.preferences2.Preference
import javax.inject.Inject
import javax.inject.Named
import pelmerel.android.analytics.absmartly.experiments.AbSmartlyExperiments
import pelmerel.android.analytics.absmartly.experiments.ExperimentName
import pelmerel.android.analytics.event.funnel.signup.SignUpScreen
import pelmerel.android.analytics.event.funnel.signup.language.EnglishLanguageIntroEvent
import pelmerel.android.analytics.event.funnel.signup.language.GermanLanguageIntroEvent
import pelmerel.android.arch.ui.utils.Language.EnglishLanguage
import pelmerel.android.arch.ui.utils.Language.GermanLanguage
import pelmerel.android.arch.ui.utils.LocaleConfigurator
import pelmerel.android.arch.viewmodel.PelmerelViewModelFactory

class IntroViewPagerViewModel @Inject constructor(
    private val localeUtils: LocaleConfigurator,
    private val abSmartlyExperiment: AbSmartlyExperiments,
    @Named("userLocale") private val userLocalePref: Preference<String>,
) : MavericksViewModel<IntroViewPagerViewState>(IntroViewPagerViewState()) {
    init {
        updateLocaleState()
        assignExperiments()
    }

    private fun updateLocaleState() {
        setState { copy(selectedLanguage = localeUtils.userLocale) }
    }

    private fun assignExperiments() = abSmartlyExperiment
        .assignExperiment(ExperimentName.NEW_TALENT_REFERRAL_FLOW)

    private fun saveLanguage(languageValue: String) = userLocalePref.set(languageValue)

    fun toggleLanguage() = withState { state ->
        // The language events are only created here, not sent.
        val newLanguage = when (state.selectedLanguage) {
            GermanLanguage.localeCode -> {
                EnglishLanguageIntroEvent(
                    screen = SignUpScreen.SignUpOrLogin
                )
                EnglishLanguage.localeCode
            }
            else -> {
                GermanLanguageIntroEvent(
                    screen = SignUpScreen.SignUpOrLogin
                )
                GermanLanguage.localeCode
            }
        }
        // State is updated first, then the preference is written, both inside the withState block
        // after the state has been read.
        setState { copy(selectedLanguage = newLanguage) }
        saveLanguage(newLanguage)
    }

    /**
     * Companion serves as the Mavericks view model factory for this class and its state type.
     */
    companion object :
        PelmerelViewModelFactory<IntroViewPagerViewModel, IntroViewPagerViewState>(
            IntroViewPagerViewModel::class.java
        )
}
