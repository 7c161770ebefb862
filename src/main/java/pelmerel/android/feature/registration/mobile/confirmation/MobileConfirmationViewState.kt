/*
 * Holds the immutable MvRx state of the mobile confirmation screen. It tracks four async requests
 * (fetching the mobile, resending the code, updating it and fetching status), the entered code,
 * and which error kinds to show.
 */
package pelmerel.android.feature.registration.mobile.confirmation

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.Fail
import pelmerel.android.androidcommon.status.StatusAction
import pelmerel.android.model.StatusResult
import pelmerel.android.model.service.Mobile

/**
 * Every Async starts as Uninitialized, the code starts empty and the error fields start null, so a
 * new screen shows no result and no error until a request runs.
 */
data class MobileConfirmationViewState(
    val fetchMobileAsync: Async<Mobile> = Uninitialized,
    val resendVerificationCodeAsync: Async<Mobile> = Uninitialized,
    val updateMobileAsync: Async<Boolean> = Uninitialized,
    val fetchStatusAsync: Async<StatusResult> = Uninitialized,
    val mobileNumber: String? = null,
    val verifyCode: String = "",
    val fetchMobileErrorType: ErrorRecoveryAction? = null,
    val verificationCodeErrorType: VerificationCodeError? = null,
    val statusState: StatusAction? = null
) : MvRxState {

    /**
     * True only when updateMobileAsync is a Fail and the error is CODE_INVALID. Any other combination
     * yields false.
     */
    val isCodeInvalid: Boolean
        get() = updateMobileAsync is Fail<*> && verificationCodeErrorType == VerificationCodeError.CODE_INVALID
}
