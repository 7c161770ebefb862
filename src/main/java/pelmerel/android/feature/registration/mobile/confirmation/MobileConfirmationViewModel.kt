/*
 * Drives the mobile confirmation screen through one shared MobileConfirmationViewState. It loads
 * the stored number on creation. It validates and submits a verification code, then checks the
 * number's availability. It can resend a code for the current number. Each remote call runs on the
 * injected dispatcher, and its result is folded into the state by a reducer. Verifying needs a
 * loaded number first. When verification ends in Success, a subscription set up in init fetches
 * the user's status.
 */
package pelmerel.android.feature.registration.mobile.confirmation

import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.Success
import java.net.HttpURLConnection.HTTP_CONFLICT
import java.net.HttpURLConnection.HTTP_INTERNAL_ERROR
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.rx2.await
import pelmerel.android.analytics.event.funnel.signup.SignUpScreen
import pelmerel.android.analytics.event.funnel.signup.mobile.MobileConfirmationSuccessEvent
import pelmerel.android.analytics.tracking.AnalyticsTracker
import pelmerel.android.androidcommon.status.StatusResultMapper
import pelmerel.android.androidcommon.util.InputValidator
import pelmerel.android.arch.viewmodel.PelmerelViewModelFactory
import pelmerel.android.data.domain.repository.MobileRepository
import pelmerel.android.data.domain.repository.RegistrationRepository
import pelmerel.android.data.source.UserStatusDataSource
import pelmerel.android.model.StatusResult
import pelmerel.android.model.service.Mobile
import pelmerel.android.service.servicebase.entities.RetrofitException
import pelmerel.android.service.servicebase.entities.RetrofitException.Kind.HTTP
import javax.inject.Inject

class MobileConfirmationViewModel @Inject constructor(
    val statusCacheDataSource: UserStatusDataSource,
    val statusMap: StatusResultMapper,
    val employeeContactRepository: MobileRepository,
    private val onboardingRepository: RegistrationRepository,
    val trackingManager: AnalyticsTracker,
    private val ioDispatcher: CoroutineDispatcher
) : MavericksViewModel<MobileConfirmationViewState>(MobileConfirmationViewState()) {

    companion object : PelmerelViewModelFactory<MobileConfirmationViewModel, MobileConfirmationViewState>(MobileConfirmationViewModel::class.java)

    init {
        /**
         * Each time updateMobileAsync turns into Success, the status is fetched. The success value
         * is whatever the verify block returns last, so the flag passed in is discarded.
         */
        onAsync(MobileConfirmationViewState::updateMobileAsync, onSuccess = ::checkStatusAndStartNextActivity)

        /**
         * The number is requested as soon as the view model exists, because the code-submission
         * paths read it from state.
         */
        fetchMobileNumber()
    }

    /**
     * Observe statuses and start next Activity.
     */
    private fun checkStatusAndStartNextActivity(ignored: Boolean) {
        // The status comes from a single awaited Rx result rather than an ongoing stream, so the
        // next screen is decided once per successful verification.
        suspend { statusCacheDataSource.observeStatus().await() }.execute(
            dispatcher = ioDispatcher,
            reducer = { async ->
                when (async) {
                    is Success -> when (val v = async()) {
                        is StatusResult.Success -> {
                            // Only a StatusResult.Success is mapped into statusState.
                            copy(
                                fetchStatusAsync = async,
                                statusState = statusMap.mapSuccessResultToStatusResultSync(v)
                            )
                        }

                        else -> {
                            // Any other result is turned into a Fail, so the UI sees a failure
                            // even though the call itself completed.
                            copy(fetchStatusAsync = Fail(Exception("Status result is failed")))
                        }
                    }

                    else -> {
                        // Loading, Uninitialized and Fail values pass through unchanged.
                        copy(fetchStatusAsync = async)
                    }
                }
            }
        )
    }

    /**
     * HTTP errors below 500 lead back to phone registration. A 404 gives OPEN_PHONE_REGISTRATION,
     * while a 503 or a non-HTTP failure gives DEFAULT.
     */
    private fun mapErrorToAction(error: Throwable): ErrorRecoveryAction = when {
        error is RetrofitException
                && error.kind == HTTP
                && error.code < HTTP_INTERNAL_ERROR -> ErrorRecoveryAction.OPEN_PHONE_REGISTRATION
        else -> ErrorRecoveryAction.DEFAULT
    }

    /**
     * Only an HTTP 409 counts as a wrong code. A 400 or a network failure yields DEFAULT.
     */
    private fun mapErrorToCode(error: Throwable): VerificationCodeError = when {
        error is RetrofitException
                && error.kind == HTTP
                && error.code == HTTP_CONFLICT -> VerificationCodeError.CODE_INVALID
        else -> VerificationCodeError.DEFAULT
    }

    fun submitCode(code: String) = withState { state ->
        when {
            // An invalid code replaces the whole state with a fresh one that keeps only the number
            // and the typed code, clearing earlier results and error types.
            !InputValidator.isValidVerifyCode(code) -> setState {
                MobileConfirmationViewState(mobileNumber = state.mobileNumber, verifyCode = code)
            }
            // This guard stops verifyVerificationCode's non-null assertion from being reached with
            // a null number. It also rejects an empty string.
            state.mobileNumber.isNullOrEmpty() -> setState {
                copy(
                    updateMobileAsync = Fail(Exception("Phone number is empty")),
                    verificationCodeErrorType = VerificationCodeError.DEFAULT
                )
            }

            else -> verifyVerificationCode(code)
        }

    }

    /**
     * Loads the user's mobile number into a fresh state.
     */
    fun fetchMobileNumber() {
        // Every emission, including Loading, builds a brand-new state. A refetch therefore
        // discards the typed code and any verify, resend or status results.
        suspend { employeeContactRepository.getMobile().await() }.execute(
            dispatcher = ioDispatcher,
            reducer = { async ->
                when (async) {
                    is Success -> {
                        val v = async()
                        MobileConfirmationViewState(
                            fetchMobileAsync = async,
                            mobileNumber = v?.mobileNumber
                        )
                    }

                    is Fail -> MobileConfirmationViewState(
                        fetchMobileAsync = async,
                        fetchMobileErrorType = mapErrorToAction(async.error)
                    )

                    else -> MobileConfirmationViewState(fetchMobileAsync = async)
                }
            }
        )
    }

    fun resendVerificationCode() {
        withState { state ->
            when (val number = state.mobileNumber) {
                // With no usable number, no request is made. The state records a failure and
                // points the user to phone registration.
                null, "" -> setState {
                    copy(
                        resendVerificationCodeAsync = Fail(Exception("Phone number not exists")),
                        fetchMobileErrorType = ErrorRecoveryAction.OPEN_PHONE_REGISTRATION
                    )
                }

                else -> {
                    // The resend posts the number without a code, and the number in the reply
                    // replaces the stored one. A null reply clears it.
                    suspend { employeeContactRepository.updateMobile(Mobile(number)).await() }.execute(
                        dispatcher = ioDispatcher,
                        reducer = { async ->
                            when (async) {
                                is Success -> {
                                    val v = async()
                                    copy(
                                        resendVerificationCodeAsync = async,
                                        mobileNumber = v?.mobileNumber
                                    )
                                }

                                is Fail -> copy(
                                    resendVerificationCodeAsync = async,
                                    fetchMobileErrorType = mapErrorToAction(async.error)
                                )

                                else -> copy(resendVerificationCodeAsync = async)
                            }
                        }
                    )
                }
            }
        }
    }

    /**
     * With no argument, the code last stored in state is used.
     */
    fun verifyVerificationCode(code: String? = null) = withState { s ->
        val verificationCode = code ?: s.verifyCode
        // This throws if no number is loaded; submitCode checks for that before calling here.
        val mobileNumber = s.mobileNumber!!
        // The two calls run in order. The availability check starts only after verification
        // succeeds. A failure in either ends as Fail, and the block's result is the availability
        // answer.
        suspend {
            employeeContactRepository.verifyMobile(Mobile(mobileNumber, verificationCode))
                .await()
            onboardingRepository.isMobileNumberAvailable(mobileNumber).await()
        }.execute(
            dispatcher = ioDispatcher,
            reducer = { async ->
                when (async) {
                    is Success -> {
                        // The success event is sent from inside the reducer, together with the
                        // state change that triggers the status fetch.
                        trackingManager.track(MobileConfirmationSuccessEvent(SignUpScreen.SignUpPhoneConfirmationCode))
                        copy(updateMobileAsync = async)
                    }

                    is Fail -> {
                        // Verification and availability failures both pass through mapErrorToCode,
                        // so only a 409 from either marks the code invalid.
                        copy(
                            updateMobileAsync = async,
                            verificationCodeErrorType = mapErrorToCode(async.error)
                        )
                    }

                    else -> copy(
                        updateMobileAsync = async,
                        verifyCode = verificationCode
                    )
                }
            }
        )
    }
}
