/*
 * Drives a sign-up form on Mavericks state: each field edit is stored in the inputFields map, and
 * the continue button is enabled while email and password are non-blank. Submitting checks their
 * format and then registers, first fetching a reCaptcha token and then sending the form values
 * along with data held by registrationSaver. The init subscription reacts to a successful
 * registration by loading the cached user status and syncing analytics traits. Referral codes are
 * checked locally and then with the employee API, and the outcome is stored in or cleared from
 * registrationSaver, which registration reads back.
 */
package pelmerel.android.feature.registration.signup

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.Success
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.rx2.await
import pelmerel.android.analytics.event.base.BaseEvent
import pelmerel.android.analytics.segment.analytics.SegmentTraits
import pelmerel.android.analytics.segment.events.RafInvalid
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
import pelmerel.android.model.service.emailValue
import pelmerel.android.service.servicebase.rest.EmployeeApi
import javax.inject.Inject

class SignUpViewModel @Inject constructor(
    private val statusCacheDataSource: UserStatusDataSource,      // local cache
    private val statusMap: StatusResultMapper,                    // converter
    private val onboardingRepository: RegistrationRepository,     // backend access
    private val registrationSaver: RegistrationSaver,             // registration saver
    private val errorDisplayer: ErrorDisplayer,                   // error displayer
    private val trackingManager: AnalyticsTracker,                // tracking manager
    private val localeUtils: LocaleConfigurator,                  // locale util
    private val reCaptchaProvider: ReCaptchaProvider,
    private val employeeApi: EmployeeApi,                         // employee api
    private val ioDispatcher: CoroutineDispatcher
) : MavericksViewModel<SignUpViewState>(
    initialState = SignUpViewState()
) {
    init {
        // Chains status loading after registration: checkStatusAndContinue runs whenever
        // registerTalentAsync turns into Success, so no caller has to trigger it.
        onAsync(
            SignUpViewState::registerTalentAsync,
            onSuccess = ::checkStatusAndContinue
        )
    }

    /**
     * Sign up form related code
     */
    fun trackEvent(event: BaseEvent) {
        trackingManager.track(event)
    }

    /**
     * The order matters because setState reducers apply in sequence, so refreshFormValidity sees
     * the map that already holds the new entry.
     */
    fun onInputChanged(inputData: InputData) {
        updateInputField(inputData)
        refreshFormValidity()
    }

    private fun areCredentialsValid(email: String?, password: String?): Boolean {
        // Only checks for non-null, non-whitespace text, so "a" and "b" enable the button; format
        // is checked later in submitForm.
        return !email.isNullOrBlank() && !password.isNullOrBlank()
    }

    private fun SignUpViewState.inputFor(inputField: InputField): InputData {
        // The fallback entry for a field that was never edited is built on each read and is not
        // written into the map.
        return inputFields[inputField] ?: InputData(field = inputField)
    }

    private fun matchSavedReferralCode(currentReferralCode: String?): String? {
        val savedReferralCode = registrationSaver.savedData.friendReferralCode

        // Returns the typed code only when it equals the code saved by validateReferralCode. A
        // saved "ABC" with typed "ABC" gives "ABC", typed "ABD" gives null, and no saved code with
        // no typed code gives null.
        return if (currentReferralCode != savedReferralCode) null else currentReferralCode
    }

    private fun isEmailFormatValid(email: String?): Boolean {
        return InputValidator.isValidEmail(email)
    }

    private fun isPasswordFormatValid(password: String?): Boolean {
        // A null password becomes an empty string before validation, while a null email is passed
        // through as it is.
        return InputValidator.isValidPassword(password.orEmpty())
    }

    private fun checkStatusAndContinue(it: Unit) = withState {
        trackEvent(BaseEvent.Registration.SignUpCompleted)
        // Awaits the cached status source on ioDispatcher and writes the result into statusAsync.
        suspend { statusCacheDataSource.observeStatus().await() }.execute(ioDispatcher) { responseResult ->
            when (responseResult) {
                is Success -> {
                    val invoke = responseResult.invoke()
                    // Only a StatusResult.Success is mapped and tracked, and the button stays
                    // disabled. Any other result is stored as a Fail and re-enables the button so
                    // the user can retry.
                    if (invoke is StatusResult.Success) {
                        val statusResult = statusMap.mapSuccessResultToStatusResultSync(invoke)
                        trackRegistrationStatus(invoke.status)
                        copy(
                            statusAsync = responseResult,
                            isContinueButtonEnabled = false,
                            statusState = statusResult
                        )
                    } else {
                        copy(
                            statusAsync = Fail(Exception("Status result is failed")),
                            isContinueButtonEnabled = true,
                        )
                    }
                }
                else -> copy(
                    statusAsync = responseResult,
                    isContinueButtonEnabled = responseResult is Fail
                )
            }
        }
    }

    private fun registerTalent() = withState {
        // Guards against a second submission while a registration request is still in flight.
        if (it.registerTalentAsync is Loading)
            return@withState

        registrationSaver.validate()

        // The cast needs a non-null String; submitForm only gets here after the email and password
        // format checks pass.
        val email = it
            .inputFor(InputField.EMAIL)
            .value as String
        val password = it
            .inputFor(InputField.PASSWORD)
            .value as String
        val newsletterAccepted = it
            .inputFor(InputField.NEWSLETTER_ACCEPTED)
            .value

        val registrationInfo = RegistrationInfo(
            email = email,
            password = password,
            newsletterOptIn = newsletterAccepted as Boolean? ?: false
        )

        // Missing saved values fall back to an empty string, a default EmploymentCity, or empty
        // names.
        val phoneNumber = registrationSaver.savedData.nationalityKey ?: ""
        val city = registrationSaver.savedData.city ?: EmploymentCity()
        val firstName = registrationSaver.savedData.name.orEmpty()
        val lastName = registrationSaver.savedData.surname.orEmpty()
        val talentType = registrationSaver.savedData.talentType

        // The referral code is sent only if it still matches the code saved by a successful server
        // check; otherwise referrerCode is null.
        val matchedRefCode = matchSavedReferralCode(
            it.inputFor(InputField.REFERRAL_CODE).value as String?
        )

        val personalData = PersonalData(
            firstName = firstName,
            lastName = lastName,
            referrerCode = matchedRefCode
        )

        suspend {
            // The token is fetched inside the block so it runs on ioDispatcher. A null token
            // throws through error(), which execute turns into a Fail that shows an error and
            // re-enables the button.
            val token = reCaptchaProvider
                .execute(NavigationAction.Cancel)
                ?: error("reCaptcha token couldn't be fetched.")

            onboardingRepository.registerTalent(
                "RECAPTCHA_SITE_KEY_PLACEHOLDER",
                token,
                registrationInfo,
                phoneNumber,
                city,
                personalData,
                talentType
            ).await()
        }.execute(ioDispatcher) {
            // On a Fail the button stays enabled and the error is mapped to a message resource.
            // Success and Loading keep the button disabled to block resubmission, and the else
            // branch covers the uninitialized state.
            when (it) {
                is Fail -> copy(
                    registerTalentAsync = it,
                    isContinueButtonEnabled = true,
                    errorMessageRes = errorDisplayer.getErrorMessageRes(it.error, true)
                )
                is Success, is Loading -> copy(
                    registerTalentAsync = it,
                    isContinueButtonEnabled = false
                )
                else -> copy(
                    registerTalentAsync = it
                )
            }
        }
    }


    /**
     * Combines the server status with the form's newsletter flag and the saved referral code. It
     * is called from the status reducer after a StatusResult.Success.
     */
    private fun trackRegistrationStatus(status: Status) = withState {
        trackingManager.syncTraits(
            SegmentTraits(
                firstName = status.firstName,
                lastName = status.lastName,
                talentType = status.talentType?.name,
                nationality = status.nationality,
                email = status.contactInfo.emailValue,
                employmentCity = status.employmentCity?.key,
                language = localeUtils.userLocale,
                isNewsLetterSubscribed = it.inputFor(InputField.NEWSLETTER_ACCEPTED).value as Boolean? ?: false,
                referralCode = registrationSaver.savedData.friendReferralCode
            )
        )
    }

    /**
     * Recomputes the button from the non-blank check only, reading the state that the previous
     * reducer produced.
     */
    private fun refreshFormValidity() = setState {
        val email = inputFor(InputField.EMAIL).value as String?
        val password = inputFor(InputField.PASSWORD).value as String?

        copy(
            isContinueButtonEnabled = areCredentialsValid(email, password)
        )
    }

    /**
     * Any edit clears the error message, and map plus pair replaces the existing entry for that
     * field.
     */
    private fun updateInputField(inputData: InputData) = setState {
        copy(
            errorMessageRes = null,
            inputFields = inputFields + (inputData.field to inputData)
        )
    }

    /**
     * Only when both formats pass does registration start. Otherwise both fields get their
     * validity flags, and the button state is left as it was.
     */
    fun submitForm() = withState {
        val email = it.inputFor(InputField.EMAIL).value as String?
        val password = it.inputFor(InputField.PASSWORD).value as String?

        val isEmailValid = isEmailFormatValid(email)
        val isPasswordValid = isPasswordFormatValid(password)

        if (isEmailValid && isPasswordValid) {
            registerTalent()
        } else {
            setState {
                copy(
                    inputFields = inputFields + arrayOf(
                        InputField.EMAIL to inputFor(InputField.EMAIL)
                            .copy(isValid = isEmailValid),
                        InputField.PASSWORD to inputFor(InputField.PASSWORD)
                            .copy(isValid = isPasswordValid)
                    )
                )
            }
        }
    }

    /**
     * Only updates the email field's isValid flag from the argument; the stored value is kept
     * unchanged.
     */
    fun updateEmail(email: String) = setState {
        copy(
            inputFields = inputFields + arrayOf(
                InputField.EMAIL to inputFor(InputField.EMAIL).copy(
                    isValid = InputValidator.isValidEmail(email)
                )
            )
        )
    }

    /**
     * Like updateEmail, this recomputes only the isValid flag for the password field and leaves
     * the stored value alone.
     */
    fun updatePassword(password: String) = setState {
        copy(
            inputFields = inputFields + arrayOf(
                InputField.PASSWORD to inputFor(InputField.PASSWORD).copy(
                    isValid = InputValidator.isValidPassword(password)
                )
            )
        )
    }

    /**
     * Validates in two stages: a local format check first, then a server lookup only if that check
     * passes.
     */
    fun validateReferralCode() = withState { state ->
        val currentReferralCode = state.inputFor(InputField.REFERRAL_CODE)

        val currentReferralValue = currentReferralCode.value as String?
        val isRefCodeValid = InputValidator.isValidReferralCode(currentReferralValue)

        // A locally invalid code is marked invalid without a network call, and the saved referral
        // code is left untouched.
        if (!isRefCodeValid) {
            setState {
                copy(
                    inputFields = inputFields + (
                        InputField.REFERRAL_CODE to currentReferralCode.copy(
                            isValid = false
                        )
                    )
                )
            }
            return@withState
        }

        // This guard comes after the local check, so a badly formatted code is still flagged while
        // a request is running.
        if (state.validateReferralCodeAsync is Loading)
            return@withState

        suspend {
            val refCodeValue = state.inputFor(InputField.REFERRAL_CODE).value as String
            val response = employeeApi.verifyReferralCode(refCodeValue).await()

            // The code counts as valid when the response lists at least one talent.
            val isRefCodeValid = response.talent.isNotEmpty()

            isRefCodeValid
        }.execute(ioDispatcher) { result: Async<Boolean> ->
            when {
                // A failed request is treated as an invalid code: the event is tracked and the
                // saved code is cleared, so it won't be sent on registration.
                result is Fail -> {
                    trackEvent(RafInvalid)
                    registrationSaver.setFriendReferralCode(null)

                    // Email and password come from the current state, so edits made during the
                    // request are considered here.
                    val email = inputFor(InputField.EMAIL).value as String?
                    val password = inputFor(InputField.PASSWORD).value as String?

                    copy(
                        validateReferralCodeAsync = result,
                        isContinueButtonEnabled = areCredentialsValid(email, password),
                        inputFields = inputFields + arrayOf(
                            InputField.REFERRAL_CODE to inputFor(InputField.REFERRAL_CODE)
                                .copy(isValid = false)
                        )
                    )
                }
                result is Success -> {
                    val code = result.invoke()
                    val referralInput = inputFor(InputField.REFERRAL_CODE)
                    // The field is marked valid only if the server accepted the code and the field
                    // still holds the value that was sent. For example, if "ABC" was sent and the
                    // user has since typed "ABCD", the field is marked invalid and "ABC" stays
                    // saved, so matchSavedReferralCode drops "ABCD".
                    val refCodeIsValid = code && referralInput.value == currentReferralValue

                    if (code)
                        registrationSaver.setFriendReferralCode(currentReferralValue)
                    else {
                        trackEvent(RafInvalid)
                        registrationSaver.setFriendReferralCode(null)
                    }

                    // Email and password come from the current state, not from the state captured
                    // when validation started.
                    val email = inputFor(InputField.EMAIL).value as String?
                    val password = inputFor(InputField.PASSWORD).value as String?

                    copy(
                        validateReferralCodeAsync = result,
                        isContinueButtonEnabled = areCredentialsValid(email, password),
                        inputFields = inputFields + arrayOf(
                            InputField.REFERRAL_CODE to referralInput
                                .copy(isValid = refCodeIsValid)
                        )
                    )
                }
                // While verification runs, the button is disabled; the Fail and Success branches
                // re-enable it from the current email and password.
                result is Loading -> copy(
                    validateReferralCodeAsync = result,
                    isContinueButtonEnabled = false
                )
                else -> copy(validateReferralCodeAsync = result)
            }
        }
    }

    /**
     * Factory
     */
    companion object :
        PelmerelViewModelFactory<SignUpViewModel, SignUpViewState>(SignUpViewModel::class.java)
}
