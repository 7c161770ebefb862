/*
 * Holds the leave-email screen's button state and sends a submitted email to the push manager. It
 * sends the email with the saved nationality key as the country, then the language part of the
 * user locale.
 */
package pelmerel.android.feature.registration.nationality.leaveemail

import pelmerel.android.androidcommon.util.InputValidator
import pelmerel.android.arch.ui.utils.LocaleConfigurator
import pelmerel.android.arch.viewmodel.BaseViewModel
import pelmerel.android.arch.viewmodel.PelmerelViewModelFactory
import pelmerel.android.feature.registration.RegistrationSaver
import pelmerel.android.push.BrazePushManager
import javax.inject.Inject

class LeaveEmailViewModel @Inject constructor(
    private val registrationSaver: RegistrationSaver,
    private val pushManager: BrazePushManager,
    private val localeUtils: LocaleConfigurator,
) : BaseViewModel<LeaveEmailViewState>(LeaveEmailViewState()) {

    fun submitEmail(email: String) {
        val country = registrationSaver.savedData.nationalityKey
        pushManager.updateEmailAndCountry(email, country)
        // Keeps only the language part, e.g. "en-GB" becomes "en"; a locale without a hyphen is
        // passed unchanged.
        pushManager.setUserLanguage(localeUtils.userLocale.substringBefore("-"))
    }

    fun onEmailChanged(email: String) {
        // Every keystroke revalidates the whole text, so deleting one character can disable the
        // button again.
        setState { copy(enableLeaveEmailButton = InputValidator.isValidEmail(email)) }
    }

    companion object :
        PelmerelViewModelFactory<LeaveEmailViewModel, LeaveEmailViewState>(
            LeaveEmailViewModel::class.java
        )
}
