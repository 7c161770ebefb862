package pelmerel.android.feature.registration.signup

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import pelmerel.android.androidcommon.status.StatusAction

/**
 * Represents the view-state of the sign-up screen
 */
data class SignUpViewState(
    val registerTalentAsync: Async<Unit> = Uninitialized,
    val statusAsync: Async<Any> = Uninitialized,
    val validateReferralCodeAsync: Async<Boolean> = Uninitialized,
    val isContinueButtonEnabled: Boolean = false,
    val errorMessageRes: Int? = null,
    val statusState: StatusAction? = null,
    val inputFields: Map<InputField, InputData> = mapOf(
        InputField.EMAIL to InputData(field = InputField.EMAIL),
        InputField.PASSWORD to InputData(field = InputField.PASSWORD),
        InputField.REFERRAL_CODE to InputData(field = InputField.REFERRAL_CODE),
        InputField.NEWSLETTER_ACCEPTED to InputData(field = InputField.NEWSLETTER_ACCEPTED),
    ),
) : MavericksState
