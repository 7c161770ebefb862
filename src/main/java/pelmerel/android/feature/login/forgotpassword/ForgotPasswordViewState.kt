/*
 * Holds the forgot-password screen state: request progress, entered email, button enablement, the
 * retry-dialog flag and an error message resource id.
 */
package pelmerel.android.feature.login.forgotpassword

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import pelmerel.android.model.service.ResetPasswordInfo

data class ForgotPasswordViewState(
    val resetPasswordRequest: Async<ResetPasswordInfo> = Uninitialized,
    val email: String = "",
    val enableButton: Boolean = false,
    val showRetryDialog: Boolean = false,
    val errorMessage: Int = 0
) : MavericksState
