/*
 * Drives the email-and-password sign-up screen as a Mavericks view model. Typed input arrives
 * through updateFields, which rebuilds the state and decides whether the continue action shows.
 * createAccount checks the input, fetches a reCaptcha token and sends the typed credentials
 * together with the onboarding data held by RegistrationSaver to the registration repository. The
 * resulting registerTalentAsync is what links the steps: once it turns into Success, the
 * subscription made in init loads the user status, maps it for the next screen and syncs analytics
 * traits. RegistrationSaver must already hold a nationality and a city when createAccount runs.
 */
package pelmerel.android.feature.registration.email

import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.Success
import io.reactivex.Completable
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.rx2.await
import pelmerel.android.analytics.event.base.BaseEvent
import pelmerel.android.analytics.event.funnel.signup.NewsletterOptInSelectedEvent
import pelmerel.android.analytics.event.funnel.signup.SignUpScreen
import pelmerel.android.analytics.segment.analytics.SegmentTraits
import pelmerel.android.analytics.tracking.AnalyticsTracker
import pelmerel.android.androidcommon.status.StatusResultMapper
import pelmerel.android.androidcommon.util.InputValidator
import pelmerel.android.androidcommon.util.NavigationAction
import pelmerel.android.androidcommon.util.ReCaptchaProvider
import pelmerel.android.arch.ui.utils.LocaleConfigurator
import pelmerel.android.arch.viewmodel.PelmerelViewModelFactory
import pelmerel.android.data.domain.repository.RegistrationRepository
import pelmerel.android.data.remote.errors.ErrorDisplayer
import pelmerel.android.data.source.UserStatusDataSource
import pelmerel.android.feature.registration.RegistrationSaver
import pelmerel.android.model.StatusResult
import pelmerel.android.model.service.EmploymentCity
import pelmerel.android.model.service.PersonalData
import pelmerel.android.model.service.RegistrationInfo
import pelmerel.android.model.service.Status
import pelmerel.android.model.service.TalentType
import pelmerel.android.model.service.getEmailValue
import javax.inject.Inject

class EmailAndPassViewModel @Inject constructor(
        private val statusCacheDataSource: UserStatusDataSource,
        private val statusMap: StatusResultMapper,
        private val onboardingRepository: RegistrationRepository,
        private val registrationSaver: RegistrationSaver,
        private val errorDisplayer: ErrorDisplayer,
        private val trackingManager: AnalyticsTracker,
        private val localeUtils: LocaleConfigurator,
        private val reCaptchaProvider: ReCaptchaProvider,
        private val ioDispatcher: CoroutineDispatcher
) :
        MavericksViewModel<EmailAndPassViewState>(EmailAndPassViewState()) {

    init {
        // The subscription reacts only when registerTalentAsync turns into Success, so Loading or
        // Fail never load the status; each successful registration triggers one status load.
        onAsync(EmailAndPassViewState::registerTalentAsync, onSuccess = ::checkStatusAndContinue)
    }

    companion object : PelmerelViewModelFactory<EmailAndPassViewModel, EmailAndPassViewState>(
            EmailAndPassViewModel::class.java
    )

    /**
     * Called after the account was created: loads the user status and maps it to the next status screen.
     */
    private fun checkStatusAndContinue(response: Unit) = withState {
        trackingManager.track(BaseEvent.Registration.AccountCreated)
        /**
         * execute publishes Loading first and then Success or Fail, and the reducer below sees
         * each of these in turn.
         */
        suspend {
            statusCacheDataSource.observeStatus().await()
        }.execute(ioDispatcher) {
            if (it is Success) {
                val result = it.invoke()
                // A Success async can still wrap a non-success StatusResult, which is recorded as
                // a Fail so the screen handles it like a failed load.
                if (result is StatusResult.Success) {
                    val statusState = statusMap.mapSuccessResultToStatusResultSync(
                            result
                    )
                    trackRegistrationStatus(result.status)
                    copy(
                            statusAsync = it,
                            statusState = statusState
                    )
                } else {
                    copy(statusAsync = Fail(Exception("Status result is failed")))
                }
            } else {
                // Loading and Fail values are stored as they arrive.
                copy(statusAsync = it)
            }
        }
    }

    private fun isEmailValid(email: String?) = InputValidator.isValidEmail(email)
    /**
     * A null password is checked as an empty string, while the email goes to the validator as it
     * is.
     */
    private fun isPasswordValid(password: String?) = InputValidator.isValidPassword(password.orEmpty())

    /**
     * The traits combine the server status with the user locale, the newsletter flag from the
     * current state and the referral code kept in RegistrationSaver.
     */
    private fun trackRegistrationStatus(status: Status) = withState {
        trackingManager.syncTraits(
                SegmentTraits(
                        firstName = status.firstName,
                        lastName = status.lastName,
                        talentType = status.talentType?.name,
                        nationality = status.nationality,
                        email = status.contactInfo.getEmailValue(),
                        employmentCity = status.employmentCity?.key,
                        language = localeUtils.userLocale,
                        isNewsLetterSubscribed = it.newsLetterAccepted,
                        referralCode = registrationSaver.savedData.friendReferralCode
                )
        )
    }

    private fun createAccountRequest(
            registrationInfo: RegistrationInfo,
            nationality: String,
            city: EmploymentCity,
            personalData: PersonalData,
            talentType: TalentType?,
            reCaptchaToken: String
    ): Completable {
        // The Completable is awaited inside createAccount's suspend block, so any error it emits
        // becomes the Fail stored in registerTalentAsync.
        return onboardingRepository.registerTalent(
                reCaptchaKeyId = "YOUR_RECAPTCHA_SITE_KEY",
                reCaptchaToken = reCaptchaToken,
                registrationInfo = registrationInfo,
                nationality = nationality,
                city = city,
                personalData = personalData,
                talentType = talentType
        )
    }


    /**
     * Only presence and the terms flag are checked here, so email "a" with password "b" and terms
     * accepted returns true; the format checks come later, in createAccount.
     */
    fun isFormValid(email: String?, password: String?, termsAccepted: Boolean): Boolean = (
            !email.isNullOrBlank() && !password.isNullOrBlank() && termsAccepted
            )

    /**
     * Registers the talent with the entered credentials and the saved onboarding data,
     * or shows the input errors if email or password are invalid.
     */
    fun createAccount() = withState { state ->
        val emailValid = isEmailValid(state.email)
        val passwordValid = isPasswordValid(state.password)
        if (emailValid && passwordValid) {
            // A request already in flight blocks a second one, so repeated taps send only one
            // registration.
            if (state.registerTalentAsync is Loading) return@withState
            val termsAccepted = state.termsAccepted

            registrationSaver.validate()

            if (state.newsLetterAccepted) {
                trackingManager.track(NewsletterOptInSelectedEvent(SignUpScreen.SignUpEmailPassword))
            }

            // The single termsAccepted flag fills both the privacy statement and the terms fields.
            val information = RegistrationInfo(
                    email = state.email!!,
                    password = state.password!!,
                    acceptPrivacyStatement = termsAccepted,
                    acceptTerms = termsAccepted,
                    newsletterOptIn = state.newsLetterAccepted
            )

            val savedData = registrationSaver.savedData
            // These force unwraps run before execute, so a missing nationality or city throws
            // NullPointerException here instead of being recorded as a Fail.
            val nationality = savedData.nationalityKey!!
            val city = savedData.city!!
            val personalData = PersonalData(
                    firstName = savedData.name.orEmpty(),
                    lastName = savedData.surname.orEmpty(),
                    referrerCode = savedData.friendReferralCode
            )
            val talentType = savedData.talentType

            suspend {
                // A null token is turned into an exception so it takes the same Fail path as a
                // network error.
                val reCaptchaToken =
                        reCaptchaProvider.execute(NavigationAction.Cancel)
                                ?: throw IllegalStateException(
                                        "reCaptcha token couldn't be fetched."
                                )

                createAccountRequest(
                        information,
                        nationality,
                        city,
                        personalData,
                        talentType,
                        reCaptchaToken
                ).await()
            }.execute(ioDispatcher) {
                // Both checks passed in this branch, so the two error flags are cleared, and the
                // message resource comes from the error displayer for the thrown error.
                if (it is Fail) copy(
                        registerTalentAsync = it,
                        showEmailError = !emailValid,
                        showPasswordError = !passwordValid,
                        errorMessageRes = errorDisplayer.getErrorMessageRes(it.error, true)
                )
                else copy(registerTalentAsync = it)
            }
        } else {
            // No request is sent; only the two flags change. For example, a valid email with an
            // invalid password gives showEmailError false and showPasswordError true.
            setState {
                copy(
                        showEmailError = !emailValid,
                        showPasswordError = !passwordValid
                )
            }
        }
    }

    /**
     * Only newsLetterAccepted changes here, and that value later becomes newsletterOptIn and the
     * isNewsLetterSubscribed trait.
     */
    fun setTermsAccepted(accepted: Boolean) = setState { copy(newsLetterAccepted = accepted) }

    fun updateFields(email: String?, password: String?, termsAccepted: Boolean) {
        // newsLetterAccepted is taken from the snapshot read here, while registerTalentAsync is
        // taken from the state the reducer receives.
        withState { state ->
            val showContinue = isFormValid(email, password, termsAccepted)
            setState {
                // A fresh state is built instead of a copy, so every field not listed here,
                // including the error flags and the status results, goes back to its default; only
                // newsLetterAccepted and the registration request are carried over.
                EmailAndPassViewState(
                        registerTalentAsync = this.registerTalentAsync,
                        email = email,
                        password = password,
                        termsAccepted = termsAccepted,
                        newsLetterAccepted = state.newsLetterAccepted,
                        showContinue = showContinue
                )
            }
        }
    }

}
